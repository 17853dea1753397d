package app.notifications;

import android.animation.Animator;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The in-app reply notification bubble: the view it is shown in, whether it is on screen, and
 * whether it waits for the keyboard to close before it slides in.
 */
public final class NotificationPresenter {
    public WeakReference viewRef;
    public boolean keyboardVisible;
    public boolean pendingBubble;
    public boolean bubbleShown;

    /** Slides the bubble in, or keeps it pending while the keyboard is open. */
    public final void showBubble() {
        if (keyboardVisible) {
            pendingBubble = true;
            return;
        }
        pendingBubble = false;
        View view = viewRef != null ? (View) viewRef.get() : null;
        if (view != null) {
            view.post(new ShowBubbleTask(this));
        }
    }

    /** An animation listener that only needs the callbacks it overrides. */
    public abstract static class AnimationListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    }
}
