package survey2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.instabug.survey.R;

import models.QuestionsJson;
import models.Survey;

/**
 * Base of the survey step screen: it holds the survey from its arguments ("survey") and the
 * question the survey is at, shows a back button and a step progress bar, and goes back when the
 * button is pressed. Its subclass decides how the button and the bar look and move.
 */
public abstract class AppRequestManager extends Fragment implements View.OnClickListener {

    public Survey survey;
    public boolean shouldShowKeyboard;
    /** The index of the question the survey is at. */
    public int currentQuestionIndex;

    public abstract int getThemeColor();

    public abstract void setProgressVisibility(int visibility);

    public abstract void hideCloseButton();

    public abstract void showCloseButton();

    public abstract void resetState();

    public abstract void animateProgress(int currentQuestionIndex, int questionCount);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            survey = (Survey) arguments.getSerializable("survey");
            shouldShowKeyboard = arguments.getBoolean("should_show_keyboard");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView closeButton = new ImageView(inflater.getContext());
        closeButton.setId(R.id.instabug_ic_survey_close);
        ProgressBar progressBar = new ProgressBar(inflater.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setId(R.id.survey_step_progressbar);
        root.addView(closeButton);
        root.addView(progressBar);
        return root;
    }

    public final View findViewById(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }

    /** The survey moved to the question at questionIndex. */
    public void onSurveyStateChanged(int questionIndex, Survey survey) {
        this.survey = survey;
        this.currentQuestionIndex = questionIndex;
        if (survey != null && survey.questions != null) {
            animateProgress(questionIndex, survey.questions.size());
        }
    }

    /** On the first question there is nothing to go back to: the survey may only be closed. */
    public boolean isCloseAllowed() {
        return currentQuestionIndex <= 0;
    }

    /** Every question of the survey has an answer. */
    public boolean isSurveyComplete() {
        if (survey == null || survey.questions == null) {
            return false;
        }
        for (QuestionsJson question : survey.questions) {
            if (question.answer == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
