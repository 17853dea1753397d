/*
 * Concrete subclass that adds nothing to the abstract thanks fragment.
 */
package app.survey.thanks;

public class DefaultSurveyThanksFragment extends SurveyThanksFragment {
}
