/*
 * Animation listener that makes the given view INVISIBLE, which keeps its layout space, once the
 * animation it is attached to ends.
 */
package app.notifications;

import android.animation.Animator;
import android.view.View;

public final class HideOnAnimationEndListener extends NotificationPresenter.AnimationListener {
    public final View view;

    public HideOnAnimationEndListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        view.setVisibility(View.INVISIBLE);
    }
}
