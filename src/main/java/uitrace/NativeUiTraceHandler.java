/*
 * On each resume, the activity's simple name, title, orientation and a per-instance id are read on
 * the calling thread. A task is then posted that updates the tracker's trace under that id with
 * times from the TimeCapture and starts the hangs handler of that trace's components. On each
 * pause, a task is posted that ends the trace with the same id. Any throwable inside either task
 * goes to the controller's reportError rather than escaping to the executor.
 */
package uitrace;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import app.apm.ApmLogger;
import app.lifecycle.listeners.ActivityListener;
import app.telemetry.TimeCapture;
import app.telemetry.trace.UiTraceEndParams;
import app.telemetry.trace.UiTraceInitParams;

import apm.trace.TraceController;
import apm.trace.TraceTracker;

import config.ApmConfigProvider;

import fallback.FallbackHandler;

import java.util.concurrent.Executor;

import metrics.SessionComponents;

/**
 * The UI trace of each native screen: it starts when an activity resumes (named after the
 * activity, with its title and orientation) and ends when the activity pauses; the tracker keeps
 * and stores the traces. All work runs on the UI-traces executor, in order. The listener slots
 * are those ActivityListenerCallbacks names: onActivityTick is the resume, onActivityResumed the
 * pause.
 */
public class NativeUiTraceHandler implements ActivityListener {
    public final Executor executor;
    public final TraceController controller;
    public final ApmConfigProvider configProvider;
    public final ApmLogger logger;
    public final FallbackHandler fallbackHandler;

    public NativeUiTraceHandler(Executor executor, TraceController controller, ApmConfigProvider configProvider, ApmLogger logger, FallbackHandler fallbackHandler) {
        this.executor = executor;
        this.controller = controller;
        this.configProvider = configProvider;
        this.logger = logger;
        this.fallbackHandler = fallbackHandler;
    }

    /**
     * Adding the identity hash gives two live instances of one activity class different ids, so
     * each pause ends the trace its own resume started.
     */
    public static String traceId(Activity activity) {
        return activity.getClass().getName() + "@" + System.identityHashCode(activity);
    }

    @Override
    public void onActivityTick(long timestamp, final Activity activity, final TimeCapture timeCapture) {
        // These values are captured before posting, so the posted task reads plain values and not
        // the activity.
        final String name = activity.getClass().getSimpleName();
        final CharSequence title = activity.getTitle();
        // Any orientation other than landscape, including an undefined one, is recorded as
        // portrait.
        final String orientation = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
        final String id = traceId(activity);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The controller is cast to TraceTracker; a controller of another type throws
                    // here, and that throwable is reported through the catch.
                    TraceTracker tracker = (TraceTracker) controller;
                    // The same wall-clock microseconds fill the first two init values, and the
                    // monotonic nano-based microseconds fill the third.
                    long startMicros = timeCapture.getMillisMicros();
                    tracker.updateTrace(id, new UiTraceInitParams(startMicros, startMicros, timeCapture.getNanoTimeMicros(), -1, null, orientation, name, title != null ? title.toString() : null));
                    // Components are present only if the tracker kept a trace under this id;
                    // otherwise no hangs handler is started.
                    SessionComponents components = (SessionComponents) tracker.getUiTracesMap().get(id);
                    if (components != null) {
                        components.uiHangsHandler.start();
                    }
                } catch (Throwable error) {
                    // Catching Throwable keeps a failure from escaping the executor's task, and
                    // the error is handed to the controller instead.
                    controller.reportError(error);
                }
            }
        });
    }

    @Override
    public void onActivityResumed(final Activity activity, final TimeCapture timeCapture) {
        final String className = activity.getClass().getSimpleName();
        final String id = traceId(activity);
        // Both paths post to the same executor, so ending finds the trace only if the start task
        // for this id has already run.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The class name captured at pause time is passed along with the end time.
                try {
                    ((TraceTracker) controller).endTrace(id, new UiTraceEndParams(0, timeCapture.getNanoTimeMicros(), className, null));
                } catch (Throwable error) {
                    controller.reportError(error);
                }
            }
        });
    }

    /** Stops tracing: the open traces stay with the tracker, which ends them. */
    public void release() {
    }

    /**
     * The remaining lifecycle callbacks do nothing; only resume and pause drive UI traces here.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle, TimeCapture timeCapture) {
    }

    @Override
    public void onActivityStarted(Activity activity, TimeCapture timeCapture) {
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onActivityPaused(Activity activity, TimeCapture timeCapture) {
    }

    @Override
    public void onActivityCreatedAt(Activity activity, Bundle bundle, TimeCapture timeCapture, long timestamp) {
    }

    @Override
    public void onActivityStopped(Activity activity, TimeCapture timeCapture) {
    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
    }

    @Override
    public void onActivitySavedAt(Activity activity, Bundle bundle, TimeCapture timeCapture, long timestamp) {
    }

    @Override
    public void onActivityDetached(Activity activity, TimeCapture timeCapture) {
    }

    @Override
    public void onActivityFinished(Activity activity, TimeCapture timeCapture) {
    }

    @Override
    public void onForeground() {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
