/*
 * Computes the survey for the stored id through SurveyDbUtils.getSurveyById and returns its result
 * as is, including null.
 */
package app.survey.storage;

import tasks.Computation;

public final class SurveyFetchCallable implements Computation {
    public final long surveyId;

    public SurveyFetchCallable(long j) {
        this.surveyId = j;
    }

    @Override // tasks.Computation
    public final Object compute() {
        return SurveyDbUtils.getSurveyById(this.surveyId);
    }
}
