/*
 * Provides the shared behaviour of survey question pages hosted in SurveyActivity. onCreate takes
 * the activity's survey, and onViewReady then wires the question text, dialog container and shadow
 * views and adapts them for screen readers and right-to-left layouts. notifyActivity hands the
 * survey back to the activity as a SurveyListener. showSurvey and showQuestionFragment set the
 * presenter's view state from the survey and question types, then swap in a SurveyStepFragment.
 * Subclasses decide swipe support and survey type, and initialize builds the helper from the
 * survey field, so it should run after onCreate has set it.
 */
package survey2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.base.BaseFragment;
import app.support.AccessibilityUtils;
import app.support.LocaleUtils;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

import models.QuestionsJson;
import models.Survey;

import controller.SurveyControllerImpl;
import controller.SurveyListener;

import gestures.SurveyTouchHelper;

import accessibility.AccessibilityCompat;

import pages.ThankYouFragment;
import pages.WelcomeFragment;

public abstract class BaseQuestionFragment extends BaseFragment implements View.OnClickListener, SurveyTouchHelper.SurveyTouchCallback {
    public TextView questionTextView;
    public RelativeLayout dialogContainer;
    /**
     * Left for subclasses to set; it must be an element of survey.questions, since its position is
     * looked up with indexOf when the view is ready.
     */
    public QuestionsJson currentQuestion;
    public View surveyShadow;
    /**
     * Stays null when the host is not a SurveyActivity, and most methods below return early in
     * that case.
     */
    public Survey survey;
    public SurveyHelper helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getActivity() == null) {
            return;
        }
        // Read before super.onCreate, so survey is already set while the base class runs its own
        // creation.
        if (getActivity() instanceof SurveyActivity) {
            survey = ((SurveyActivity) getActivity()).survey;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // viewReference is a static field of SurveyTouchHelper, so clearing it here drops the view
        // reference for every page that shares the helper.
        if (SurveyTouchHelper.viewReference != null) {
            SurveyTouchHelper.viewReference.clear();
        }
        super.onDestroy();
    }

    @Override
    public void notifyActivity() {
        if (survey == null) {
            return;
        }
        // A welcome page of a survey that has a welcome screen only dismisses that screen; any
        // other page closes the whole survey. Both calls happen only when the activity implements
        // SurveyListener.
        if (survey.hasWelcomeScreen() && this instanceof WelcomeFragment) {
            if (getActivity() instanceof SurveyListener) {
                ((SurveyListener) getActivity()).dismissWelcomeScreen(survey);
            }
        } else {
            if (getActivity() instanceof SurveyListener) {
                ((SurveyListener) getActivity()).closeSurvey(survey);
            }
        }
    }

    @Override
    public final void showSurvey() {
        if (survey == null) {
            return;
        }
        showQuestionFragment(survey, false);
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).setFullScreenMode(false);
        }
        if (getContext() == null) {
            return;
        }
        surveyShadow = findView(R.id.survey_shadow);
        questionTextView = view.findViewById(R.id.instabug_text_view_question);
        dialogContainer = (RelativeLayout) findView(R.id.instabug_survey_dialog_container);

        // With TalkBack on, the container itself is hidden from accessibility, and on Android 9
        // and later it is also configured for screen readers.
        if (AccessibilityUtils.isTalkBackEnabled() && dialogContainer != null) {
            dialogContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                AccessibilityCompat.configureForScreenReader(dialogContainer);
            }
        }

        // Pages without swipe support are turned upside down in right-to-left locales; swipeable
        // pages keep their normal orientation.
        if (getContext() != null && !supportsSwipe() && LocaleUtils.isRtl(getContext())) {
            view.setRotation(180);
        }

        // The thank-you page has no question, so it gets no order description.
        if (this instanceof ThankYouFragment) {
            return;
        }

        View thisView = questionTextView;
        // The order is announced only when there are at least two questions. For example, with 5
        // questions and currentQuestion at index 2, the string resource receives 3, 5 and the
        // question text.
        if (AccessibilityUtils.isTalkBackEnabled() && survey != null &&
                survey.questions.size() > 1 &&
                currentQuestion != null &&
                thisView != null) {
            int totalQuestions = survey.questions.size();
            int nQuestion = survey.questions.indexOf(currentQuestion) + 1;
            thisView.setContentDescription(
                    getString(
                            R.string.ibg_surveys_question_order_content_description,
                            nQuestion,
                            totalQuestions,
                            currentQuestion.text
                    )
            );
        }
    }

    public final void showQuestionFragment(Survey survey, boolean shouldShowKeyboard) {
        if (getActivity() == null) {
            return;
        }
        if (!(getActivity() instanceof SurveyActivity)) {
            return;
        }

        // Chooses the presenter view state. It is 3 when the survey type is 2 or the first
        // question's type is 3. A first question of type 2 gives 3, followed by 2 if any question
        // has another type. Any other first type gives 2. For example, types [2, 2, 1] give state
        // 3 and then state 2.
        if (survey != null && survey.questions != null && survey.questions.size() > 0) {
            if (survey.type != 2 && survey.questions.get(0).type != 3) {
                if (survey.questions.get(0).type == 2) {
                    if (((SurveyActivity) getActivity()).presenter != null) {
                        ((SurveyActivity) getActivity()).presenter.changeViewState(3, true);
                    }
                    // Counts the questions whose type differs from 2.
                    int remainingQuestions = 0;
                    for (QuestionsJson question : survey.questions) {
                        if (question.type != 2) {
                            remainingQuestions++;
                        }
                    }
                    if (remainingQuestions != 0) {
                        // skipped when every question has the same type as the first one
                        if (((SurveyActivity) getActivity()).presenter != null) {
                            ((SurveyActivity) getActivity()).presenter.changeViewState(2, true);
                        }
                    }
                } else {
                    if (((SurveyActivity) getActivity()).presenter != null) {
                        ((SurveyActivity) getActivity()).presenter.changeViewState(2, true);
                    }
                }
            } else {
                if (((SurveyActivity) getActivity()).presenter != null) {
                    ((SurveyActivity) getActivity()).presenter.changeViewState(3, true);
                }
            }
        }

        // The fragment swap happens only while the activity is resumed; otherwise only the view
        // state above changes. Committing after the activity has saved its state would throw
        // IllegalStateException.
        if (getActivity() != null && getActivity().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Zero resources mean the replacement happens without enter or exit animation.
            transaction.setCustomAnimations(0, 0);

            Bundle bundle = new Bundle();
            // The survey and the keyboard flag travel to the new page as fragment arguments under
            // these keys.
            bundle.putSerializable("survey", survey);
            bundle.putBoolean("should_show_keyboard", shouldShowKeyboard);
            Fragment fragment = new SurveyStepFragment();
            fragment.setArguments(bundle);
            transaction.replace(
                    R.id.instabug_fragment_container,
                    fragment, null
            );

            transaction.commit();
        }
    }

    /** Gives the page its helper over the survey it shows. */
    public void initialize() {
        // Uses the survey field as it is at call time, so a call before onCreate builds the helper
        // over null.
        helper = new SurveyHelperImpl(survey);
    }

    public abstract boolean supportsSwipe();

    public abstract String getSurveyType();
}
