package listeners;

import android.view.ViewTreeObserver;
import android.view.animation.Animation;

import app.survey.thanks.SurveyThanksFragment;

/**
 * Starts the thank-you screen's entrance once its title is laid out (kind 1): the image scales in,
 * then title and subtitle fly in; it then stops listening.
 */
public final class SurveyThanksLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SurveyThanksFragment fragment;
    public final Animation cascade;
    public final Animation flyInLeft;
    public final Animation flyInRight;
    public final int kind;

    public SurveyThanksLayoutListener(SurveyThanksFragment fragment, Animation cascade, Animation flyInLeft, Animation flyInRight, int kind) {
        this.fragment = fragment;
        this.cascade = cascade;
        this.flyInLeft = flyInLeft;
        this.flyInRight = flyInRight;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        if (kind != 1 || fragment.titleView == null) {
            return;
        }
        fragment.titleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (fragment.thanksImage != null) {
            fragment.thanksImage.startAnimation(cascade);
        }
        fragment.titleView.startAnimation(flyInLeft);
        if (fragment.subtitleView != null) {
            fragment.subtitleView.startAnimation(flyInRight);
        }
    }
}
