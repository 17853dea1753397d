/*
 * View contract for a survey flow, adding calls to show a question and advance.
 */
package survey2;

import app.base.ViewContract;
import models.Survey;

public interface SurveyStepListener extends ViewContract {

    void showQuestion(Survey survey);

    void advance();
}
