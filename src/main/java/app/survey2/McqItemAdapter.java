/*
 * Concrete form of the abstract McqAdapter with no added behavior; the multiple-choice fragment
 * creates this type to fill its grid.
 */
package app.survey2;

import androidx.fragment.app.FragmentActivity;

import models.QuestionsJson;

public final class McqItemAdapter extends app.survey2.McqAdapter {

  public McqItemAdapter(FragmentActivity activity, QuestionsJson questionsJson, app.survey2.McqAdapter.OnAnswerListener listener) {
    super((FragmentActivity) activity, questionsJson, (app.survey2.McqAdapter.OnAnswerListener) listener);
  }
}
