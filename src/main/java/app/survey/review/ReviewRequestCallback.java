package app.survey.review;

import com.instabug.survey.f_2;
import inappreview.ReviewInfo;
import app.survey.SurveyPresenterCallback;
import app.support.InstabugLogger;
import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.Task2;
import util.ViewInflater;

/**
 * Receives the outcome of the Google Play in-app review request; it listens for both failure and
 * completion of the same task.
 */
public final class ReviewRequestCallback implements FailureListener, CompleteListener {

    public final f_2 owner;

    public ReviewRequestCallback(SurveyPresenterCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception exc) {
        Exception exc2 = new Exception("GooglePlay in-app review request failed", exc);
        // The cast means the owner passed to the constructor must be a SurveyPresenterCallback, or
        // a ClassCastException is thrown here.
        SurveyPresenterCallback surveyPresenterCallback = (SurveyPresenterCallback) this.owner;
        surveyPresenterCallback.getClass();
        InstabugLogger.logErrorWithThrowable("IBG-Surveys", "Requesting Google Play In-app review failed", exc2);
    }

    @Override
    public final void onComplete(Task2 task2) {
        // Any exception here, including from the casts or getResult(), is caught below and logged
        // instead of reaching the task listener.
        f_2 surveyHost = this.owner;
        try {
            if (task2.isSuccessful()) {
                ReviewInfo reviewInfo = (ReviewInfo) task2.getResult();
                ((SurveyPresenterCallback) surveyHost).presenter.reviewInfo = reviewInfo;
                InstabugLogger.logVerbose("IBG-Surveys", "Google Play In-app review task succeeded");
                return;
            }
            // An unsuccessful task is only logged; the presenter's reviewInfo stays unchanged.
            Exception exc = new Exception("GooglePlay in-app review task did not succeed, result: " + task2.getResult());
            SurveyPresenterCallback surveyPresenterCallback = (SurveyPresenterCallback) surveyHost;
            surveyPresenterCallback.getClass();
            InstabugLogger.logErrorWithThrowable("IBG-Surveys", "Requesting Google Play In-app review failed", exc);
        } catch (Exception exc2) {
            ViewInflater.logError(exc2, new StringBuilder("Couldn't get GooglePlay in-app review request result"), "IBG-Surveys");
        }
    }
}
