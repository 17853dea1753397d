package controller;

import models.Survey;

/**
 * What a survey page asks of its host screen: leave the welcome screen for the questions, or
 * close the whole survey.
 */
public interface SurveyListener {
    void dismissWelcomeScreen(Survey survey);

    void closeSurvey(Survey survey);
}
