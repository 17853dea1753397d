/*
 * Logs the outcome of a Google Play in-app review flow task. A failure is wrapped with a context
 * message and logged as an error, while completion is logged as verbose output.
 */
package app.survey.review;

import reporting.CrashReporter;
import app.support.InstabugLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class ReviewFlowCallback implements OnFailureListener, OnCompleteListener {

    public final CrashReporter owner;

    public ReviewFlowCallback(CrashReporter owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception exc) {
        // The original exception is kept as the cause, so its stack trace still appears in the
        // log.
        Exception exc2 = new Exception("GooglePlay in-app review flow request failed", exc);
        CrashReporter crashReporter = (CrashReporter) this.owner;
        // A null owner makes getClass throw NullPointerException before anything is logged.
        crashReporter.getClass();
        InstabugLogger.logErrorWithThrowable("IBG-Surveys", "Showing Google Play In-app review failed", exc2);
    }

    @Override
    public final void onComplete(Task task2) {
        CrashReporter crashReporter = (CrashReporter) this.owner;
        crashReporter.getClass();
        // The task is not inspected, so this message is logged whether the flow succeeded or
        // failed.
        InstabugLogger.logVerbose("IBG-Surveys", "Google Play In-app review ready to show");
    }
}
