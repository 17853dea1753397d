/*
 * Loads the show and hide animator sets for one view and targets both at it. It also keeps the
 * view's scale pivot at the given fractions of its measured size.
 */
package fastscroll;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.view.View;

import com.mivetor.app.R;

public final class ShowHideAnimator {
    public final AnimatorSet hideAnimator;
    public final float pivotX;
    public final float pivotY;
    public final AnimatorSet showAnimator;
    public final View view;

    public ShowHideAnimator(View view, float f10, float f11) {
        this.view = view;
        this.pivotX = f10;
        this.pivotY = f11;
        AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), R.animator.fastscroll__default_hide);
        this.hideAnimator = animatorSet;
        // The hide set waits 1000 ms before it starts.
        animatorSet.setStartDelay(1000L);
        animatorSet.setTarget(view);
        AnimatorSet animatorSet2 = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), R.animator.fastscroll__default_show);
        this.showAnimator = animatorSet2;
        animatorSet2.setTarget(view);
        // Only the hide set gets this listener, which makes the view invisible when a hide
        // finishes without being cancelled.
        animatorSet.addListener(new HideOnEndListener(view));
        updatePivot();
    }

    public final void updatePivot() {
        View view = this.view;
        // The pivot is the fraction times the measured size; for example, 1.0 with a width of 80
        // px gives pivotX 80. Before the view is measured both sizes are 0, so the pivot stays 0
        // until this method is called again after measuring.
        float measuredWidth = view.getMeasuredWidth();
        view.setPivotX(this.pivotX * measuredWidth);
        float measuredHeight = view.getMeasuredHeight();
        view.setPivotY(this.pivotY * measuredHeight);
    }
}
