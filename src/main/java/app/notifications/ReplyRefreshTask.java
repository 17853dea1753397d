/*
 * Two-step refresh task for the presenter. Action 0 checks that there are unread chats and that
 * in-app messaging and replies are enabled, then queues an action-1 task on the background
 * executor. Any other action re-shows the presenter's pending notification over the current
 * activity.
 */
package app.notifications;

import app.chat.ChatManager;
import mv.concurrent.BackgroundExecutor;
import app.reprosteps.ActivityTracker;

import announcement.db.AnnouncementDatabase;

import java.lang.ref.WeakReference;

public final class ReplyRefreshTask implements Runnable {
    public final int action;
    public final NotificationPresenter controller;

    public ReplyRefreshTask(NotificationPresenter controller, int type) {
        this.action = type;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                NotificationPresenter notificationPresenter = this.controller;
                notificationPresenter.getClass();
                // An unread count of zero or less, or disabled messaging, ends the task without
                // queueing anything.
                if (ChatManager.getUnreadCount() <= 0 || !AnnouncementDatabase.isInAppMessagingAndRepliesEnabled()) {
                    return;
                }
                BackgroundExecutor.execute(new ReplyRefreshTask(notificationPresenter, 1));
                return;
            }
            default: {
                NotificationPresenter notificationPresenter = this.controller;
                // A pending notification, a callback and a current activity are all required; if
                // any one is missing, nothing is shown.
                if (notificationPresenter.pendingNotification == null || notificationPresenter.callback == null
                        || ActivityTracker.instance.getCurrentActivity() == null) return;
                // showNotification receives only a weak reference to the current activity.
                notificationPresenter.showNotification(
                        new WeakReference<>(ActivityTracker.instance.getCurrentActivity()),
                        notificationPresenter.pendingNotification, notificationPresenter.callback);
                return;
            }
        }
    }
}
