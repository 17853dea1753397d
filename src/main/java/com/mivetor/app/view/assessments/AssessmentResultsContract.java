package com.mivetor.app.view.assessments;

/**
 * The host of the assessment results list; a tapped result opens its action from this screen.
 */
public interface AssessmentResultsContract {
}
