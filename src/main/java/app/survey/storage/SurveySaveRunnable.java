/*
 * Runs SurveyDbUtils.saveSurvey for the held survey, so a full save can be scheduled as a
 * Runnable.
 */
package app.survey.storage;

import models.Survey;

public final class SurveySaveRunnable implements Runnable {
    public final Survey survey;

    public SurveySaveRunnable(Survey survey) {
        this.survey = survey;
    }

    @Override
    public final void run() {
        SurveyDbUtils.saveSurvey(this.survey);
    }
}
