/*
 * View contract that SurveyPresenter drives: page changes, navigation away, and two button dialogs
 * whose presses come back as presenter actions.
 */
package app.survey;

import app.base.ViewContract;

import models.Survey;

public interface SurveyView extends ViewContract {
    void showNextPage(Survey survey);

    void recordSkip(Survey survey);

    void navigateAway(Survey survey);

    void showSecondaryDialog(String message, String positiveButton, String negativeButton);

    void showPrimaryDialog(String title, String message, String positiveButton, String negativeButton);

    void showAnswerPage(Survey survey);

    void showFollowUp(Survey survey);
}
