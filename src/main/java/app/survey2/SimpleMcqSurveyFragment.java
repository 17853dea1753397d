/*
 * Concrete, otherwise unchanged form of the abstract multiple-choice question fragment.
 */
package app.survey2;

public class SimpleMcqSurveyFragment extends app.survey2.McqSurveyFragment {
   public SimpleMcqSurveyFragment() {
      super();
   }
}
