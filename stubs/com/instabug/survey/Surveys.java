// Stand-in for the bug-reporting SDK's public Surveys API (the SDK is not served by any registry):
// the host shows a fetched survey by its token and asks whether it was answered.
package com.instabug.survey;

import models.Survey;

public final class Surveys {
    /** Shows the fetched survey with this token; false when there is none or it was answered. */
    public static boolean showSurvey(String token) {
        Survey survey = SurveyPlugin.findByToken(token);
        if (survey == null || SurveyPlugin.appContext == null || SurveyPlugin.isAnswered(survey)) {
            return false;
        }
        return SurveyPlugin.show(SurveyPlugin.appContext, survey);
    }

    public static boolean hasRespondToSurvey(String token) {
        Survey survey = SurveyPlugin.findByToken(token);
        return survey != null && SurveyPlugin.isAnswered(survey);
    }
}
