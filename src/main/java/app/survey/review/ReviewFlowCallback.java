package app.survey.review;

import com.instabug.survey.g_2;
import reporting.CrashReporter;
import app.support.InstabugLogger;
import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.Task2;

/**
 * Receives the outcome of launching the Google Play in-app review flow; failures and completion
 * are only logged.
 */
public final class ReviewFlowCallback implements FailureListener, CompleteListener {

    public final g_2 owner;

    public ReviewFlowCallback(CrashReporter owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception exc) {
        Exception exc2 = new Exception("GooglePlay in-app review flow request failed", exc);
        // The cast requires the owner to be a CrashReporter; any other g_2 fails here.
        CrashReporter crashReporter = (CrashReporter) this.owner;
        crashReporter.getClass();
        InstabugLogger.logErrorWithThrowable("IBG-Surveys", "Showing Google Play In-app review failed", exc2);
    }

    @Override
    public final void onComplete(Task2 task2) {
        // Completion is logged whether or not the task succeeded, because the result is never
        // checked.
        CrashReporter crashReporter = (CrashReporter) this.owner;
        crashReporter.getClass();
        InstabugLogger.logVerbose("IBG-Surveys", "Google Play In-app review ready to show");
    }
}
