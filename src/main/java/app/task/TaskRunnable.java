package app.task;

import app.report.CrashMetaData;
import app.support.InstabugLogger;

/**
 * R8-merged runnables taking one captured value; kind selects the body. Kind 28: a crash report
 * reached the backend (or was rate limited) - it is logged with its metadata.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object argument;

    public TaskRunnable(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 20) {
            // A three-finger swipe detector starts: its gesture detector is built for its
            // context, and only then does it take touches.
            app.capture.ThreeFingerSwipeDetector detector = (app.capture.ThreeFingerSwipeDetector) argument;
            try {
                detector.gestureDetector = new gestures.GestureDetectorWrapper(detector.context, detector.new SwipeGestureListener());
                detector.active = true;
            } catch (Exception e) {
                InstabugLogger.logErrorWithThrowable("IBG-Core", e.getMessage() != null ? e.getMessage() : "Couldn't initialize GestureDetector", e);
            }
        }
        if (kind == 21) {
            // A two-finger swipe to the left invokes the SDK with that detector as the invoker.
            app.capture.TwoFingerSwipeDetector detector = ((app.capture.TwoFingerSwipeDetector.TwoFingerSwipeListener) argument).owner();
            InstabugLogger.logVerbose("IBG-Core", "Two fingers swiped left, invoking SDK");
            java.util.concurrent.atomic.AtomicReference invoker = app.trace.capture.InvokerHub.getInstance().currentInvoker;
            if (invoker != null) {
                invoker.set(detector);
            }
            detector.invocationListener.onInvocationRequested(null);
        }
        if (kind == 26) {
            // The chats screen resumed with TalkBack on: its title is announced once the view
            // has settled.
            chat.ui.ChatsFragment fragment = (chat.ui.ChatsFragment) argument;
            if (fragment.getActivity() != null) {
                app.support.AccessibilityUtils.announceForAccessibility(fragment.getTitle());
            }
        }
        if (kind == 28) {
            CrashMetaData metadata = (CrashMetaData) argument;
            InstabugLogger.logDebug("IBG-CR", (metadata.rateLimited ? "Crash rate limited: " : "Crash sent: ")
                    + metadata.type + " " + metadata.name + " (" + metadata.id + ")");
        }
    }
}
