package app.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Applies each animated value of ViewAnimations' toggles as the height of the animated view:
 * kind 0 a text view growing or shrinking by lines, kind 1 a section shown or hidden.
 */
public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public AnimationUpdater(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = Math.round((Float) animation.getAnimatedValue());
        view.setLayoutParams(params);
    }
}
