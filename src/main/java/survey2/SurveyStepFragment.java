/*
 * Drives the close button and step progress bar of a survey step screen. onViewCreated looks both
 * views up, gives the button an arrow drawable that is mirrored for right-to-left locales, and
 * themes the progress bar with the primary colour. Until then both fields are null, and the
 * methods that touch them skip their work. animateProgress fills the bar by one step per question.
 * onSurveyStateChanged shows, hides or animates the close button depending on animated navigation,
 * whether closing is allowed and whether the survey is complete.
 */
package survey2;

import android.animation.ObjectAnimator;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.instabug.survey.R;

import dialog.ArrowDrawable;
import features.FeatureFlags;
import app.support.LocaleUtils;
import models.Survey;
import app.control.ColorTheme;

/**
 * Base fragment for survey steps, showing a close button and a step progress bar.
 */
public class SurveyStepFragment extends AppRequestManager {

    /**
     * Null until onViewCreated finds it there, where it starts invisible and sends its clicks to
     * this fragment.
     */
    public ImageView closeButton;
    /**
     * Null until onViewCreated; animateProgress sets its maximum to 100 per question, so steps can
     * animate smoothly.
     */
    public ProgressBar progressBar;

    @Override
    public final int getThemeColor() {
        return FeatureFlags.getPrimaryColor();
    }

    @Override
    public final void setProgressVisibility(final int visibility) {
        if (progressBar == null) {
            return;
        }

        progressBar.setVisibility(visibility);
    }

    @Override
    public final void hideCloseButton() {
        // Hides through the animated path, sliding left while fading, rather than switching
        // visibility at once as showCloseButton does.
        animateCloseButton(View.INVISIBLE);
    }

    @Override
    public final void showCloseButton() {
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void resetState() {
    }

    public final void animateCloseButton(final int visibility) {
        if (closeButton == null) {
            return;
        }

        // Showing only animates when the button is not already visible; a repeated show leaves it
        // as it is, and any other request takes the hide path.
        if (visibility == View.VISIBLE && closeButton.getVisibility() != View.VISIBLE) {
            // The button fades in over 200 ms while sliding over 300 ms from 30 px left to its
            // current translation; fill-after keeps the final frame drawn.
            final int duration = 300;

            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(200);
            alphaAnimation.setFillAfter(true);

            TranslateAnimation slideAnimation = new TranslateAnimation(-30f, closeButton.getTranslationX(), 0f, 0f);
            slideAnimation.setDuration(duration);
            slideAnimation.setFillAfter(true);

            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(slideAnimation);
            animationSet.addAnimation(alphaAnimation);

            closeButton.startAnimation(animationSet);
            // Visibility is set as soon as the animation starts, so the view state is final at
            // once and the animation only changes how it is drawn.
            closeButton.setVisibility(View.VISIBLE);

        } else if (visibility != View.VISIBLE) {
            final int duration = 300;

            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(200);
            alphaAnimation.setFillAfter(true);

            // Mirror of the show path: it slides out to 30 px left while fading, and without
            // fill-after on the slide the button does not stay drawn at the offset.
            TranslateAnimation slideAnimation = new TranslateAnimation((float) closeButton.getTranslationX(), -30f, 0f, 0f);
            slideAnimation.setDuration(duration);
            slideAnimation.setFillAfter(false);

            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(slideAnimation);
            animationSet.addAnimation(alphaAnimation);

            closeButton.startAnimation(animationSet);
            closeButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        closeButton = (ImageView) findViewById(R.id.instabug_ic_survey_close);

        // A context is needed for the drawable and its colour, so all button styling is skipped
        // when there is none.
        if (closeButton != null && getContext() != null) {
            ArrowDrawable arrowDrawable = new ArrowDrawable(getContext(),
                    ContextCompat.getColor(getContext(), android.R.color.white));
            closeButton.setImageDrawable(arrowDrawable.getCurrent());
            closeButton.setOnClickListener(this);
            closeButton.setVisibility(View.INVISIBLE);
            closeButton.setContentDescription(getString(R.string.feature_request_go_back));
            // The mirrored flag is set after construction, so invalidateSelf is needed for the
            // arrow to be redrawn facing the other way.
            if (LocaleUtils.isRtl(getContext())) {
                arrowDrawable.mirrored = true;
                arrowDrawable.invalidateSelf();
            }

            arrowDrawable.setDirection(ArrowDrawable.Direction.ARROW);
        }

        progressBar = (ProgressBar) findViewById(R.id.survey_step_progressbar);
        if (progressBar != null) {
            // The cast throws unless the progress drawable is a LayerDrawable; its background
            // layer is swapped for the light or dark theme variant, and layer 1 is taken as the
            // fill and tinted with the primary colour.
            LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
            Drawable background = FeatureFlags.getColorTheme() == ColorTheme.InstabugColorThemeLight ?
                getResources().getDrawable(R.drawable.ibg_survey_progressbar_background_light) :
                getResources().getDrawable(R.drawable.ibg_survey_progressbar_background_dark);

            layerDrawable.setDrawableByLayerId(android.R.id.background, background);
            Drawable progressDrawable = layerDrawable.getDrawable(1);
            progressDrawable.setColorFilter(FeatureFlags.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
            progressBar.setProgressDrawable(layerDrawable);
        }
    }

    @Override
    public final void animateProgress(int currentQuestionIndex, int questionCount) {
        if (progressBar == null) {
            return;
        }

        // Example: index 1 of 4 questions sets max 400 and animates from the current value to 200,
        // half full; index 3 reaches 400, full.
        progressBar.setMax(100 * questionCount);
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(progressBar, "progress",
                progressBar.getProgress(), currentQuestionIndex * 100 + 100);

        objectAnimator.setDuration(200);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    @Override
    public final void onSurveyStateChanged(int source, Survey survey) {
        super.onSurveyStateChanged(source, survey);

        if (closeButton == null) {
            return;
        }

        // Without animated navigation, the button appears at once when closing is not allowed and
        // animates out otherwise. With animated navigation, a complete survey animates it out; an
        // incomplete one hides it instantly when closing is allowed, or animates it in when
        // closing is not allowed.
        if (!survey.usesAnimatedNavigation()) {
            if (!isCloseAllowed()) { // normal flow
                isSurveyComplete();
                closeButton.setVisibility(View.VISIBLE);
            } else {
                animateCloseButton(View.INVISIBLE);
            }
        } else if (survey.usesAnimatedNavigation()) {

            if (!isSurveyComplete()){
                if (isCloseAllowed()) {
                    closeButton.setVisibility(View.INVISIBLE);
                } else {
                    animateCloseButton(View.VISIBLE);
                }
            } else {
                animateCloseButton(View.INVISIBLE);
            }
        }
    }
}
