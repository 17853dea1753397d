/*
 * Adds swipe and tap handling to the base question page for pages that have a close button and a
 * touchable dialog container. onViewReady shows or hides the close button according to
 * survey.dismissible and registers this page as click listener and, for dismissible surveys, as
 * touch listener. Each touch hides the keyboard, passes through SurveyTouchHelper and feeds a
 * GestureDetector built on the first touch; a swipe down calls notifyActivity and a swipe up calls
 * showSurvey. onResume sets the presenter state for rating pages and resets the static pointer
 * tracking in SurveyTouchHelper.
 */
package survey2;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.support.AccessibilityUtils;

import app.survey.storage.SurveyDbUtils;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

import models.Survey;

import controller.SurveyControllerImpl;

import gestures.SurveyGestureListener;
import gestures.SurveyTouchHelper;

import pages.WelcomeFragment;

import text.TextSurveyFragment;

import rating.RatingSurveyFragment;

import app.survey2.McqSurveyFragment;

import star.StarRatingFragment;

public abstract class SwipeableQuestionFragment extends BaseQuestionFragment implements View.OnTouchListener {

    public ImageView closeButton;
    /**
     * Built on the first touch and reused for every later touch.
     */
    public GestureDetector gestureDetector;

    @Override
    public final void onResume() {
        super.onResume();
        if (survey != null) {
            if (getActivity() == null) {
                return;
            }
            if (getActivity() instanceof SurveyActivity) {
                // Rating pages set state 3 with true when store rating is enabled, and state 1
                // with false otherwise.
                if (this instanceof RatingSurveyFragment) {
                    if (survey.isStoreRatingEnabled()) {
                        if (((SurveyActivity) getActivity()).presenter != null) {
                            ((SurveyActivity) getActivity()).presenter.changeViewState(3, true);
                        }
                    } else {
                        if (((SurveyActivity) getActivity()).presenter != null) {
                            ((SurveyActivity) getActivity()).presenter.changeViewState(1, false);
                        }
                    }
                }

                // Reset
                SurveyTouchHelper.pointerId = -1;
                // Both fields are static on SurveyTouchHelper, so without this a gesture left
                // unfinished on an earlier page would carry its pointer and position into this
                // one.
                SurveyTouchHelper.lastTouchY = -1.0F;
            }
        }

    }

    @Override
    public final
    boolean supportsSwipe() {
        // Final, and true for these four page types only. Every other subclass gets false, which
        // also enables the right-to-left rotation in the base class.
        return
                this instanceof RatingSurveyFragment ||
                        this instanceof McqSurveyFragment ||
                        this instanceof TextSurveyFragment ||
                        this instanceof StarRatingFragment;
    }

    @Override
    public void onClick(View view) {
        if (survey == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.survey_partial_close_btn) {
            dismissSurvey(survey);

        } else if (id == R.id.instabug_survey_dialog_container) {
            // A tap on the container opens the full question page without the keyboard.
            showQuestionFragment(survey, false);

        } else if (id == R.id.instabug_text_view_question) {
            if (getActivity() == null) {
                return;
            }
            // A tap on the question text opens the page when there is no presenter, or when the
            // presenter's view state is anything other than 2.
            if (((SurveyActivity) getActivity()).presenter == null) {
                showQuestionFragment(survey, false);

            } else if (((SurveyActivity) getActivity()).presenter.viewState != 2) {
                showQuestionFragment(survey, false);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (getActivity() == null) {
            return false;
        }
        // The keyboard is hidden before the touch is processed.
        SurveyDbUtils.hideKeyboard(getActivity());
        SurveyTouchHelper.handleTouch(v, event, supportsSwipe(), false, this);

        // The detector needs a context, so if none is available this touch reaches only
        // SurveyTouchHelper.
        if (gestureDetector == null &&
                getContext() != null) {
            gestureDetector = new GestureDetector(
                    getContext(),
                    new SurveyGestureListener(new SurveyGestureListener.SwipeCallback() {
                        @Override
                        public final void onSwipeDown() {
                            notifyActivity();
                        }

                        @Override
                        public void onSingleTap() {
                            // No-op
                        }

                        @Override
                        public final void onSwipeUp() {
                            showSurvey();
                        }

                        @Override
                        public void onSwipeLeft() {
                            // No-op
                        }

                        @Override
                        public void onSwipeRight() {
                            // No-op
                        }
                    })
            );
        }
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        // Returning true consumes the event, so the container keeps receiving the rest of the
        // gesture.
        return true;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        closeButton = (ImageView) findView(R.id.survey_partial_close_btn);
        if (closeButton != null && survey != null) {
            // With TalkBack on, the close button is read before the root view.
            setAccessibilityTraversal(closeButton.getRootView().getId());
            if (survey.dismissible) {
                closeButton.setVisibility(View.VISIBLE);
                closeButton.setOnClickListener(this);
            } else {
                closeButton.setVisibility(View.GONE);
            }
        }

        if (dialogContainer != null) {
            // The touch listener, and with it swiping, is attached only for dismissible surveys.
            // Because onTouch consumes the events, the container's click reaches onClick only when
            // no touch listener is set.
            if (survey != null && survey.dismissible) {
                dialogContainer.setOnTouchListener(this);
            }
            dialogContainer.setOnClickListener(this);
        }
    }

    public final void setAccessibilityTraversal(int rootViewId) {
        // setAccessibilityTraversalBefore exists only from API 22, hence the version check.
        if (AccessibilityUtils.isTalkBackEnabled() &&
                closeButton != null &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            closeButton.setAccessibilityTraversalBefore(rootViewId);
        }
    }

    public void dismissSurvey(Survey survey) {
        if (getActivity() != null) {
            // A welcome page of a survey with a welcome screen asks the activity to dismiss that
            // screen. Other pages ask the presenter to dismiss the survey, and nothing happens
            // when there is no presenter.
            if (survey.hasWelcomeScreen() && this instanceof WelcomeFragment) {
                ((SurveyActivity) getActivity()).dismissWelcomeScreen(survey);
            } else if (((SurveyActivity) getActivity()).presenter != null) {
                ((SurveyActivity) getActivity()).presenter.dismiss(survey);
            }
        }
    }
}
