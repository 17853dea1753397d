/*
 * Sets its view to invisible when an animation ends normally. A cancelled run sets the flag, so
 * the view stays visible.
 */
package fastscroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideOnEndListener extends AnimatorListenerAdapter {
    public boolean cancelled;
    public final View target;

    public HideOnEndListener(View view) {
        this.target = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Android calls onAnimationEnd after onAnimationCancel, so this check skips hiding for a
        // cancelled run. The reset that follows readies the listener for the next run.
        if (!this.cancelled) {
            this.target.setVisibility(View.INVISIBLE);
        }
        this.cancelled = false;
    }
}
