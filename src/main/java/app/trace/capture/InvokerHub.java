package app.trace.capture;

import com.instabug.bug.BugReporting;
import com.instabug.library.invocation.InstabugInvocationEvent;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * The one invocation hub of the process: the invokers (floating button, swipe and shake
 * detectors), the gesture listeners among them, the capture features on, the listener that gets
 * invocation requests, and the invoker that fired last. Invokers react only while it is awake.
 */
public final class InvokerHub implements app.invocation.Invoker {
    public static volatile InvokerHub instance;

    public volatile boolean enabled;
    public AtomicReferenceArray invokers;
    public AtomicReferenceArray listeners;
    public AtomicReferenceArray features;
    public final AtomicReference currentInvoker = new AtomicReference(null);
    public final AtomicReference invocationRequestListener = new AtomicReference(null);
    public AtomicReference callback = new AtomicReference(null);
    public AtomicReference pending = new AtomicReference(null);

    public static synchronized InvokerHub getInstance() {
        if (instance == null) {
            instance = new InvokerHub();
            app.di3.ServiceLocator.uploader = instance;
        }
        return instance;
    }

    /** Puts the invokers to sleep: touches, swipes and shakes no longer invoke. */
    public void finishWithFailure() {
        this.enabled = false;
    }

    /** Wakes the invokers up again. */
    public void finishWithResult() {
        this.enabled = true;
    }

    /** Settings changed (e.g. the primary colour): the invokers are put to sleep and woken so they pick them up. */
    public void flush() {
        if (this.enabled) {
            finishWithFailure();
            finishWithResult();
        }
    }

    /** The invocation events set through BugReporting. */
    public InstabugInvocationEvent[] getInvocationEvents() {
        return BugReporting.getInvocationEvents();
    }

    /** The same events, as the welcome message reads them to tell whether the SDK can be invoked at all. */
    public InstabugInvocationEvent[] getInvocationModes() {
        return getInvocationEvents();
    }
}
