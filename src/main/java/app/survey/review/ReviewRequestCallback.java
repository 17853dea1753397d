/*
 * Handles the result of a Google Play in-app review request. On success, the returned ReviewInfo
 * is stored on the owner's presenter in its reviewManager field. Unsuccessful tasks, listener
 * failures and errors while reading the result are logged as errors under the "IBG-Surveys" tag.
 */
package app.survey.review;

import com.google.android.play.core.review.ReviewInfo;
import app.survey.SurveyPresenterCallback;
import app.support.InstabugLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import helpers.ViewInflater;

public final class ReviewRequestCallback implements OnFailureListener, OnCompleteListener {

    public final SurveyPresenterCallback owner;

    public ReviewRequestCallback(SurveyPresenterCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception exc) {
        Exception exc2 = new Exception("GooglePlay in-app review request failed", exc);
        SurveyPresenterCallback surveyPresenterCallback = (SurveyPresenterCallback) this.owner;
        surveyPresenterCallback.getClass();
        InstabugLogger.logErrorWithThrowable("IBG-Surveys", "Requesting Google Play In-app review failed", exc2);
    }

    @Override
    public final void onComplete(Task task2) {
        SurveyPresenterCallback surveyHost = this.owner;
        try {
            // Checking success first means getResult is normally read only from a task that
            // produced a ReviewInfo.
            if (task2.isSuccessful()) {
                ReviewInfo reviewInfo = (ReviewInfo) task2.getResult();
                // This replaces any ReviewInfo stored earlier. A null owner or presenter throws
                // here, and the catch below logs that.
                surveyHost.presenter.reviewManager = reviewInfo;
                InstabugLogger.logVerbose("IBG-Surveys", "Google Play In-app review task succeeded");
                return;
            }
            // On an unsuccessful task, getResult itself throws, so control jumps to the catch and
            // this message is not built.
            Exception exc = new Exception("GooglePlay in-app review task did not succeed, result: " + task2.getResult());
            SurveyPresenterCallback surveyPresenterCallback = (SurveyPresenterCallback) surveyHost;
            surveyPresenterCallback.getClass();
            InstabugLogger.logErrorWithThrowable("IBG-Surveys", "Requesting Google Play In-app review failed", exc);
        } catch (Exception exc2) {
            // Every exception raised inside the try ends here, including a null owner and failures
            // from getResult.
            ViewInflater.logError(exc2, new StringBuilder("Couldn't get GooglePlay in-app review request result"), "IBG-Surveys");
        }
    }
}
