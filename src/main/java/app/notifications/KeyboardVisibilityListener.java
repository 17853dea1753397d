/*
 * Global layout listener that records on the presenter whether the soft keyboard is open, by
 * comparing the window's visible frame with the root view's height. When the keyboard is found
 * closed, it shows a bubble that was deferred as pending and has not yet been shown.
 */
package app.notifications;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NotificationPresenter controller;
    public final Activity activity;

    public KeyboardVisibilityListener(NotificationPresenter controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        controller.getClass();
        Rect visibleFrame = new Rect();
        Activity activity = this.activity;
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        int height = activity.getWindow().getDecorView().getRootView().getHeight();
        // More than 15% of the screen hidden means the keyboard is showing.
        if ((double) (height - visibleFrame.bottom) > ((double) height) * 0.15d) {
            controller.keyboardVisible = true;
            return;
        }
        controller.keyboardVisible = false;
        if (controller.pendingBubble && !controller.bubbleShown) {
            controller.showBubble();
        }
    }
}
