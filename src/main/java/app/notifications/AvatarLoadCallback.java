/*
 * Receives the result of loading a notification avatar for NotificationPresenter. On success it
 * hands the bitmap, avatar view and notification view to a StepTask on the background executor. On
 * failure the notification is still shown: the bubble is shown if it is not up yet, otherwise the
 * view is just made visible.
 */
package app.notifications;

import android.graphics.Bitmap;
import android.view.View;

import mv.concurrent.BackgroundExecutor;
import app.tasks.StepTask;

import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.BitmapUtils;

public final class AvatarLoadCallback implements BitmapUtils.OnBitmapReady {
    public final NotificationPresenter controller;
    public final CircularImageView avatarView;
    public final View view;

    public AvatarLoadCallback(NotificationPresenter controller, CircularImageView avatarView, View view) {
        this.controller = controller;
        this.avatarView = avatarView;
        this.view = view;
    }

    @Override
    public final void onBitmapFailedToLoad() {
        if (!controller.bubbleShown) {
            controller.showBubble();
        } else if (!(view.getVisibility() == View.VISIBLE)) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        BackgroundExecutor.execute(new StepTask(this, avatarView, bitmap, view, 7));
    }
}
