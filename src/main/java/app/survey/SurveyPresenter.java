/*
 * Presenter behind the two-question rating survey. Each action picks an answer by position on the
 * first or second question and then asks the view, taken from the inherited viewRef, to move on.
 * requestReview is the branching step: depending on Play services and the survey's
 * googlePlayReview flag, it launches the Google Play in-app review, shows the second question as a
 * dialog, or shows the follow-up. Every action quietly does nothing further when the view is gone.
 */
package app.survey;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import app.base.BasePresenter;
import app.base.ViewContract;
import app.survey.review.ReviewFlowCallback;

import survey.CacheEntry;
import survey.SurveyEvent;

import com.instabug.library.util.TimeUtils;

import helpers.ViewInflater;

import models.QuestionsJson;
import models.Survey;

import playservices.PlayServicesChecker;

import reporting.CrashReporter;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.List;

public final class SurveyPresenter extends BasePresenter {

    /**
     * This must be set before submitFirstAnswer, dismissCurrentPage, requestReview or skipQuestion
     * run, because they read survey.questions without a null check.
     */
    public Survey survey;
    /**
     * The ReviewInfo handed to launchReviewFlow. When it is null, the review branch only calls
     * dismissQuestions.
     */
    public ReviewInfo reviewManager;

    /**
     * Selects the second answer of the first question and shows the answer page.
     */
    public final void submitFirstAnswer() {
        Survey survey = this.survey;
        List<QuestionsJson> questions = survey.questions;
        if (questions != null && !questions.isEmpty()) {
            QuestionsJson question = survey.questions.get(0);
            if (question != null) {
                List<String> answers = question.answers;
                // At least two answers are needed because index 1 is read. With a single answer
                // ["A"], nothing is selected and no page is shown.
                if (answers != null && answers.size() >= 2) {
                    question.selectAnswer((String) question.answers.get(1));
                    SurveyView view = (SurveyView) this.viewRef.get();
                    if (view != null) {
                        view.showAnswerPage(survey);
                    }
                }
            }
        }
    }

    /**
     * Selects the second answer of the second question when the first question has at least two
     * answers, then shows the next page.
     */
    public final void dismissCurrentPage() {
        Survey survey = this.survey;
        List<QuestionsJson> questions = survey.questions;
        if (questions != null && questions.size() >= 2) {
            List<String> answers = survey.questions.get(0).answers;
            // Besides needing two questions, the guard requires the first question to have at
            // least two answers and the second question to have at least one before the second
            // question's answer is chosen.
            if (answers != null && answers.size() >= 2 && survey.questions.get(1).answers != null && survey.questions.get(1).answers.size() != 0) {
                survey.questions.get(1).selectAnswer((String) survey.questions.get(1).answers.get(1));
                SurveyView view = (SurveyView) this.viewRef.get();
                if (view != null) {
                    view.showNextPage(survey);
                }
            }
        }
    }

    /**
     * Selects the first answer of the first question, then either asks the second question,
     * launches the Google Play in-app review flow or shows the follow-up page.
     */
    public final void requestReview() {

        Survey survey = this.survey;
        // The first question's first answer is selected before any branch runs, so it is recorded
        // whichever path follows.
        List<String> answers = survey.questions.get(0).answers;
        if (answers != null)
            survey.questions.get(0).selectAnswer((String) answers.get(0));

        if (PlayServicesChecker.isAvailable()) {
            if (survey.googlePlayReview) {
                // The view navigates away before the review launches, so the survey closes even
                // when no review can be started.
                dismissQuestions();
                ViewContract view = (SurveyView) viewRef.get();
                if (view != null && reviewManager != null &&
                        view.getOwner() != null &&
                        ((Fragment) view.getOwner()).getActivity() != null) {

                    FragmentActivity activity = ((Fragment) view.getOwner()).getActivity();
                    ReviewInfo reviewInfo = reviewManager;
                    CrashReporter reporter = new CrashReporter();

                    try {
                        Context appContext = activity.getApplicationContext();
                        // The application context is preferred for creating the ReviewManager, and
                        // the activity is used only when getApplicationContext() returns null.
                        // launchReviewFlow itself still needs the activity.
                        Context context = appContext == null ? activity : appContext;

                        ReviewManager reviewManagerProvider = ReviewManagerFactory.create(context);
                        Task manager = reviewManagerProvider.launchReviewFlow(activity, reviewInfo);

                        // The completion and failure listeners are separate callback objects that
                        // share one CrashReporter. The failure listener is delivered on the main
                        // thread.
                        ReviewFlowCallback reviewFlowCallback = new ReviewFlowCallback(reporter);
                        manager.addOnCompleteListener(reviewFlowCallback);

                        ReviewFlowCallback reviewFlowCallback1 = new ReviewFlowCallback(reporter);
                        manager.addOnFailureListener(TaskExecutors.MAIN_THREAD, reviewFlowCallback1);
                    } catch (Exception e) {
                        ViewInflater.logError(e, new StringBuilder("GooglePlay in-app review request failed due to error: "),
                                "IBG-Surveys");
                    }
                }
            } else {
                List<QuestionsJson> questions = survey.questions;
                if (questions != null && questions.size() >= 2) {
                    QuestionsJson questionsJson = questions.get(1);
                    SurveyView surveyView = (SurveyView) viewRef.get();
                    if (surveyView != null && questionsJson != null) {

                        List<String> answersList = questionsJson.answers;
                        if (answersList != null && answersList.size() >= 2) {
                            // The second question's text becomes the message, and its answers 0
                            // and 1 label the buttons. The positive button then leads to
                            // skipQuestion and the negative button to dismissCurrentPage.
                            surveyView.showSecondaryDialog(questionsJson.text, (String) questionsJson.answers.get(0), (String) questionsJson.answers.get(1));
                        }
                    }
                }
            }

        } else {

            List<QuestionsJson> questionList = survey.questions;
            if (questionList != null && !questionList.isEmpty()) {

                List<String> answerList = questionList.get(0).answers;
                if (answerList != null && !answerList.isEmpty()) {

                    // Without Play services, the same first answer chosen at the top is selected
                    // again before the follow-up page is shown.
                    questionList.get(0).selectAnswer((String) answerList.get(0));
                    SurveyView surveyView = (SurveyView) viewRef.get();
                    if (surveyView != null) {
                        surveyView.showFollowUp(survey);
                    }
                }
            }
        }
    }


    /**
     * Navigation happens only when both the view and the survey are present, so this method alone
     * tolerates a null survey.
     */
    public final void dismissQuestions() {
        SurveyView surveyView = (SurveyView) viewRef.get();
        if (surveyView != null) {
            Survey survey = this.survey;
            if (survey != null) {
                surveyView.navigateAway(survey);
            }
        }
    }

    /**
     * Selects the first answer of the second question when both questions have answers (and stops
     * if the second one has none), then records a rate event and notifies the view.
     */
    public final void skipQuestion() {
        Survey survey = this.survey;
        List<QuestionsJson> questions = survey.questions;
        // With two questions and a non-empty first question, the second question must also have
        // answers, or the method returns before recording anything. With fewer than two questions,
        // no answer is selected but the rate event is still recorded.
        if (questions != null && questions.size() >= 2) {
            List<String> answers = survey.questions.get(0).answers;
            if (answers != null && !answers.isEmpty()) {
                if (survey.questions.get(1).answers == null || survey.questions.get(1).answers.isEmpty()) {
                    return;
                }
                survey.questions.get(1).selectAnswer((String) survey.questions.get(1).answers.get(0));
            }
        }

        CacheEntry cacheEntry = survey.state;
        // The event is stamped with the current time in seconds and the cache entry's eventIndex.
        // It is appended before the view check, so it is kept even if the view is gone.
        SurveyEvent event = new SurveyEvent("rate", TimeUtils.currentTimeSeconds(), cacheEntry.eventIndex);
        cacheEntry.targeting.events.add(event);
        SurveyView view = (SurveyView) this.viewRef.get();
        if (view != null) {
            view.recordSkip(survey);
        }
    }

    /**
     * The view contract goes to BasePresenter, and viewRef, which every method reads, is inherited
     * from there.
     */
    public SurveyPresenter(ViewContract weakRef) {
        super(weakRef);
    }
}
