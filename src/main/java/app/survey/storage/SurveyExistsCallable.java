/*
 * Computes as a Boolean whether SurveyDbUtils finds a survey for the stored id; a null lookup
 * gives false.
 */
package app.survey.storage;

import tasks.Computation;

public final class SurveyExistsCallable implements Computation {
    public final long surveyId;

    public SurveyExistsCallable(long j) {
        this.surveyId = j;
    }

    @Override // tasks.Computation
    public final Object compute() {
        return SurveyDbUtils.getSurveyById(this.surveyId) != null;
    }
}
