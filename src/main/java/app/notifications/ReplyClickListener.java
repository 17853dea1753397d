/*
 * Click handler for the notification's two buttons; action 0 means reply and any other value means
 * dismiss. Reply dismisses the bubble and, when a callback is set and the REPLIES feature is on,
 * opens a chat screen. Dismiss clears the pending notification, refreshes the presenter and then
 * notifies the callback.
 */
package app.notifications;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.control.ActionRunnable;
import app.control.ContextProvider;
import app.course.ContentUtils;
import features.FeatureFlags;
import app.messages.ChatItem;
import app.surveys.util.SurveyHelper;

public final class ReplyClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationPresenter owner;

    public ReplyClickListener(NotificationPresenter controller, int action) {
        this.action = action;
        this.owner = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                owner.dismissBubble();
                if (owner.callback != null) {
                    // The callback must be an AppComponent, because its adapter decides which chat
                    // to open.
                    AppComponent component = (AppComponent) owner.callback;
                    if (FeatureFlags.isEnabled("REPLIES")) {
                        Context context = ContextProvider.getContext();
                        Intent startIntent;
                        // Adapter type 1 opens the general chat screen. Any other type opens the
                        // chat numbered by the item that listElementFromEnd picks from the
                        // adapter's items with offset 1, in a new task.
                        if (component.adapter.type != 1) {
                            ChatItem chat = (ChatItem) ContentUtils.listElementFromEnd(component.adapter.items, 1);
                            if (context != null) {
                                startIntent = SurveyHelper.createOpenChatIntent(context, chat.number);
                                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(startIntent);
                            }
                        } else {
                            if (context != null) {
                                startIntent = SurveyHelper.createChatIntent(context);
                                context.startActivity(startIntent);
                            }
                        }
                        // The ActionRunnable singleton's enabled flag is cleared even when no
                        // context was available to start an activity, but only on the REPLIES
                        // path.
                        ActionRunnable.getInstance().enabled = false;
                    }
                }
                break;
            default:
                // Clearing pendingNotification first means a later ReplyRefreshTask with action 1
                // finds nothing to re-show.
                owner.pendingNotification = null;
                owner.refresh(true);
                if (owner.callback != null) {
                    ((AppComponent) owner.callback).onDismiss();
                }
                break;
        }
    }
}
