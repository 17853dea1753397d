package survey2;

import app.survey.storage.SurveyDbUtils;

import models.QuestionsJson;
import models.Survey;

/**
 * The survey a question page writes its answers to: finds the survey's own copy of a question and
 * saves the survey once an answer is in.
 */
public final class SurveyHelperImpl implements SurveyHelper {
    public final Survey survey;

    public SurveyHelperImpl(Survey survey) {
        this.survey = survey;
    }

    /** The index of the question with this id in the survey, or -1. */
    public int indexOfQuestion(long questionId) {
        for (int i = 0; i < survey.questions.size(); i++) {
            QuestionsJson question = survey.questions.get(i);
            if (question != null && question.id == questionId) {
                return i;
            }
        }
        return -1;
    }

    /** Saves the survey's stored record (with its answers) when asked to. */
    public void updateSurvey(boolean save) {
        if (save && survey != null) {
            SurveyDbUtils.saveSurvey(survey);
        }
    }
}
