/*
 * Fragment that shows one multiple-choice survey question in a grid and records the chosen answer.
 * onCreate reads the question from the "question" argument, and onViewReady finds the question
 * text and grid views. onViewCreated fills the question text and builds the adapter, but only once
 * questionTextView is set. A tap reaches onAnswer, which writes the answer to both the fragment's
 * question and the survey's question with the same id, then asks the helper to update.
 * getSurveyType returns the selected choice text, or shows a toast and returns null when nothing
 * is selected.
 */
package app.survey2;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.instabug.survey.R;

import models.QuestionsJson;
import models.Survey;
import app.support.PermissionHelper2;

import java.util.ArrayList;

import survey2.SurveyHelper;
import survey2.SurveyHelperImpl;
import survey2.SwipeableQuestionFragment;

public abstract class McqSurveyFragment extends SwipeableQuestionFragment implements app.survey2.McqAdapter.OnAnswerListener {
  public McqItemAdapter adapter;
  public GridView gridView;

  @Override
  public final int getLayoutId() {
    return R.layout.instabug_dialog_mcq_survey;
  }

  @Override
  public void onAnswer(String answer) {
    QuestionsJson question = this.currentQuestion;
    if (question != null) {
      question.selectAnswer(answer);
      SurveyHelper helper = this.helper;
      if (helper != null) {
        QuestionsJson answered = this.currentQuestion;
        // Reaching the survey depends on the helper being a SurveyHelperImpl; any other
        // SurveyHelper would throw ClassCastException here.
        SurveyHelperImpl helperImpl = (SurveyHelperImpl) helper;

        Survey survey = helperImpl.survey;
        if (survey != null) {
          ArrayList<QuestionsJson> questions = survey.questions;
          if (questions != null) {
            // The survey's question with the same id also gets the answer, so updateSurvey(true)
            // runs on survey state that matches the screen.
            QuestionsJson stored = questions.get(helperImpl.indexOfQuestion(answered.id));
            stored.selectAnswer(answered.answer);

            helperImpl.updateSurvey(true);
          }
        }
      }

    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.initialize();
    Bundle arguments = this.getArguments();
    if (arguments != null) {
      this.currentQuestion = (QuestionsJson) arguments.getSerializable("question");
    }

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    view.setFocusableInTouchMode(true);
    QuestionsJson question = this.currentQuestion;
    if (question != null) {
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
        TextView questionView = this.questionTextView;
        if (questionView != null) {
          String questionText = question.text;
          if (questionText != null) {
            questionView.setText((CharSequence) questionText);
          }

          // The fragment passes itself as listener, so row taps arrive at onAnswer.
          this.adapter = new McqItemAdapter(activity, question, (app.survey2.McqAdapter.OnAnswerListener) this);
          GridView grid = this.gridView;
          if (grid != null) {
            grid.setAdapter(this.adapter);
          }

          McqAdapter currentAdapter = this.adapter;
          String answer = question.answer;

          // This pass ignores case and takes the first match, overriding the constructor's exact
          // match; for example, choices "YES","yes" with answer "yes" end at index 0, not 1.
          if (answer != null && !answer.isEmpty()) {
            for (int i = 0; i < currentAdapter.getCount(); ++i) {
              if (answer.equalsIgnoreCase(currentAdapter.getItem(i))) {
                currentAdapter.selectedPosition = i;
                break;
              }
            }
          }

        }
      }
    }
  }

  @Override
  public void onViewReady(View view, Bundle savedInstanceState) {
    super.onViewReady(view, savedInstanceState);
    this.questionTextView = (TextView) view.findViewById(R.id.instabug_text_view_question);
    this.gridView = (GridView) view.findViewById(R.id.instabug_survey_mcq_grid_view);
    if (this.getActivity() != null) {
      TextView questionView = this.questionTextView;
      // In landscape the question text is capped at three lines.
      if (questionView != null && PermissionHelper2.isLandscape(this.getActivity())) {
        questionView.setMaxLines(3);
      }

    }
  }

  /**
   * Returns the choice text at the adapter's selected index. With no adapter or an index of -1, it
   * shows a localized "no answer" toast when a context is attached and returns null.
   */
  @Override
  public final String getSurveyType() {
    McqAdapter adapter = this.adapter;
    String item = null;
    if (adapter != null) {
      int pos = adapter.selectedPosition;
      String str = pos == -1 ? null : adapter.getItem(pos);
      if (str != null) {
        McqAdapter current = this.adapter;
        int selected = current.selectedPosition;
        return selected != -1 ? current.getItem(selected) : item;
      }
    }

    if (this.getContext() != null) {
      String string = this.getLocalizedString(R.string.instabug_str_error_survey_without_answer);
      Toast.makeText(this.getContext(), (CharSequence) string, Toast.LENGTH_SHORT).show();
    }

    return null;
  }
}
