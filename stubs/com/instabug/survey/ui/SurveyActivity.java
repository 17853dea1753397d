// Stand-in for the bug-reporting SDK's survey screen (the SDK is not served by any registry).
// It shows the survey it is given: the title, each question with its answers as choices (or a
// text field when none are offered), and a submit button that hands the answers to its presenter.
package com.instabug.survey.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.instabug.survey.SurveyPlugin;

import controller.SurveyControllerImpl;

import models.QuestionsJson;
import models.Survey;

public class SurveyActivity extends FragmentActivity {
    public static final String EXTRA_SURVEY_ID = "survey_id";

    public Survey survey;
    public SurveyControllerImpl presenter;
    public boolean fullScreen;
    public LinearLayout questionsList;
    public Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SurveyControllerImpl(this);
        survey = SurveyPlugin.findSurvey(getIntent().getLongExtra(EXTRA_SURVEY_ID, -1L));
        ScrollView scroll = new ScrollView(this);
        questionsList = new LinearLayout(this);
        questionsList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(questionsList);
        setContentView(scroll);
        if (survey == null) {
            finish();
            return;
        }
        dismissWelcomeScreen(survey);
    }

    public void setFullScreenMode(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /** Shows the questions of the survey. */
    public void dismissWelcomeScreen(final Survey survey) {
        questionsList.removeAllViews();
        TextView title = new TextView(this);
        title.setText(survey.getTitle());
        questionsList.addView(title);
        for (final QuestionsJson question : survey.questions) {
            TextView text = new TextView(this);
            text.setText(question.text);
            questionsList.addView(text);
            if (question.answers != null && !question.answers.isEmpty()) {
                RadioGroup choices = new RadioGroup(this);
                for (final String answer : question.answers) {
                    RadioButton choice = new RadioButton(this);
                    choice.setText(answer);
                    choice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            question.selectAnswer(answer);
                        }
                    });
                    choices.addView(choice);
                }
                questionsList.addView(choices);
            } else {
                final EditText input = new EditText(this);
                input.setTag(question);
                questionsList.addView(input);
            }
        }
        submitButton = new Button(this);
        submitButton.setText("Submit");
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < questionsList.getChildCount(); i++) {
                    View child = questionsList.getChildAt(i);
                    if (child instanceof EditText && child.getTag() instanceof QuestionsJson) {
                        String text = ((EditText) child).getText().toString();
                        if (!text.isEmpty()) {
                            ((QuestionsJson) child.getTag()).selectAnswer(text);
                        }
                    }
                }
                submitButton.setEnabled(false);
                presenter.submit(survey);
            }
        });
        questionsList.addView(submitButton);
    }
}
