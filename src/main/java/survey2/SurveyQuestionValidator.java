/*
 * Reports whether a survey question has non-empty text, giving false when the index is past the
 * end of the list or the lookup throws; type 2 surveys ignore the passed index.
 */
package survey2;

import android.text.TextUtils;

import app.base.BasePresenter;
import app.base.ViewContract;
import app.support.InstabugLogger;
import models.Survey;

public final class SurveyQuestionValidator extends BasePresenter {

    public Survey survey;

    public SurveyQuestionValidator(ViewContract view) {
        super(view);
    }

    /**
     * Example: a type 2 survey with firstFollowUpEnabled true checks index 1 whatever is passed; a
     * survey of another type with two questions and index 2 returns false.
     */
    public static boolean hasQuestionText(int questionIndex, Survey currentSurvey) {
        // surveys of type 2 always check a fixed follow-up question
        if (currentSurvey.type == 2) {
            if (currentSurvey.firstFollowUpEnabled) {
                questionIndex = 1;
            } else {
                questionIndex = 2;
            }
        }

        if (questionIndex < currentSurvey.questions.size()) {
            boolean empty;
            try {
                empty = TextUtils.isEmpty(currentSurvey.questions.get(questionIndex).text);
            } catch (Exception e) {
                InstabugLogger.logErrorWithThrowable("IBG-Surveys", "Error while getting question from survey questions list", e);
                return false;
            }

            return !empty;
        }

        return false;
    }
}
