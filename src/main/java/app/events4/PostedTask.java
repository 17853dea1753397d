/*
 * Runs one of two deferred jobs on a Handler: kind 0 calls a progress callback, and any other kind
 * closes a RatingDialogDetector session using the two stored times. PostThrottle creates kind 0
 * tasks with its time and delay, which that branch does not read.
 */
package app.events4;

import app.rating.RatingDialogDetector;
import app.session.SessionHelpers;
import app.support.InstabugLogger;

public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long timeA;
    public final long timeB;

    public PostedTask(Object target, long a, long b, int kind) {
        this.kind = kind;
        this.target = target;
        this.timeA = a;
        this.timeB = b;
    }

    @Override
    public final void run() {
        long timeB = this.timeB;
        long timeA = this.timeA;
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 notifies a progress callback; any other kind ends rating dialog detection.
        switch (kind) {
            case 0:
                ((ReproEventProcessor.RunnableTask) (ReproEventProcessor.Callback) target).onProgress();
                return;
            default:
                {
                    RatingDialogDetector detector = (RatingDialogDetector) target;
                    Object result;
                    try {
                        // Both times are stored before reportSession so the report sees them, and
                        // reset runs only after the report.
                        detector.endTime = timeA;
                        detector.idleTime = timeB;
                        RatingDialogDetector.reportSession(detector);
                        RatingDialogDetector.reset(detector);
                        result = kotlin.Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = kotlin.ResultKt.createFailure(t);
                    }
                    // On failure, the same prefixed message goes both to the app logger at level 0
                    // and to the support logger under its core tag.
                    Throwable error = app.diagnostics.Results.exceptionOrNull(result);
                    if (error != null) {
                        String message = SessionHelpers.prefixMessage("Error while ending RatingDialogDetection ", error);
                        logging.Logger2.log(0, message, error);
                        InstabugLogger.logErrorWithThrowable("IBG-Core", message, error);
                    }
                    return;
                }
        }
    }
}
