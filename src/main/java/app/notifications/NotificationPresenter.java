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
    /** The notification waiting to be shown and the callback it is shown with. */
    public app.messages.NotificationContent pendingNotification;
    public Object callback;

    /** Shows the notification in the bubble (reading: the bubble view is the one viewRef holds). */
    public final void showNotification(WeakReference activityRef, app.messages.NotificationContent content, Object callback) {
        this.pendingNotification = content;
        this.callback = callback;
        showBubble();
    }

    /** Hides the bubble. */
    public final void dismissBubble() {
        pendingBubble = false;
        bubbleShown = false;
        View view = viewRef != null ? (View) viewRef.get() : null;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** Hides the bubble when asked or when nothing waits to be shown, else shows it (reading). */
    public final void refresh(boolean hide) {
        if (hide || pendingNotification == null) {
            dismissBubble();
        } else {
            showBubble();
        }
    }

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
