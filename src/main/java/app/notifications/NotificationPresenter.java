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

    /**
     * Shows the notification in the bubble: on the activity's screen (the bubble is added to it at
     * its bottom the first time, its reply and dismiss buttons joined), filled, then slid in.
     */
    public final void showNotification(WeakReference activityRef, final app.messages.NotificationContent content, Object callback) {
        this.pendingNotification = content;
        this.callback = callback;
        final android.app.Activity activity = (android.app.Activity) activityRef.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = viewRef != null ? (View) viewRef.get() : null;
                if (view == null || view.getContext() != activity) {
                    android.view.ViewGroup screen = activity.findViewById(android.R.id.content);
                    view = android.view.LayoutInflater.from(activity).inflate(com.instabug.bug.R.layout.instabug_lyt_notification, screen, false);
                    screen.addView(view);
                    viewRef = new WeakReference(view);
                    view.findViewById(com.instabug.bug.R.id.replyButton).setOnClickListener(new ReplyClickListener(NotificationPresenter.this, 0));
                    view.findViewById(com.instabug.bug.R.id.dismissButton).setOnClickListener(new ReplyClickListener(NotificationPresenter.this, 1));
                    activity.getWindow().getDecorView().getViewTreeObserver()
                            .addOnGlobalLayoutListener(new KeyboardVisibilityListener(NotificationPresenter.this, activity));
                }
                com.instabug.library.ui.custom.CircularImageView avatar = view.findViewById(com.instabug.bug.R.id.instabug_notification_avatar);
                new NotificationViewUpdater(NotificationPresenter.this, view, avatar, content).run();
                new NotificationViewUpdater(NotificationPresenter.this, content, avatar, view).run();
                showBubble();
            }
        });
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
