/*
 * Holds a single SurveyPresenter reference set at construction.
 */
package app.survey;

public final class SurveyPresenterCallback {
    public SurveyPresenterCallback(SurveyPresenter surveyPresenter) {
        this.presenter = surveyPresenter;
    }

    public final SurveyPresenter presenter;
}
