package app.survey;

public final class SurveyPresenterCallback implements com.instabug.survey.f_2 {
    public SurveyPresenterCallback(SurveyPresenter surveyPresenter) {
        this.presenter = surveyPresenter;
    }

    public final SurveyPresenter presenter;
}
