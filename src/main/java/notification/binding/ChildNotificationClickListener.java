/*
 * Click handler for a child notification row, with its behaviour picked by the mode fixed at
 * construction. Mode 0 passes the row's item to the notifications adapter's observeUpdates. Any
 * other mode ignores editor-chat notifications, sends course summaries to the same adapter method,
 * and otherwise opens the sender's profile screen. The item is read from the view holder on each
 * click, so a holder rebound to a new item needs no new listener.
 */
package notification.binding;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivetor.app.view.activity.ActivityListener;
import com.mivetor.app.view.activity.ActivityNotificationsAdapter;
import com.mivetor.app.view.activity.ActivityNotificationsFragment;
import com.mivetor.app.view.activity.ActivityNotificationsView;
import com.mivetor.app.view.activity.viewholders.NotificationChildViewHolder;
import com.mivetor.app.view.profile.ProfileActivity;
import feed.LinkItem;

public final class ChildNotificationClickListener implements View.OnClickListener {

    public final int mode;
    public final NotificationChildViewHolder holder;
    public final ActivityListener host;

    /**
     * A non-null host must be an ActivityNotificationsAdapter, since every acting branch casts it
     * to that type.
     */
    public ChildNotificationClickListener(NotificationChildViewHolder holder, ActivityListener host, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                if (host != null) {
                    LinkItem item = holder.item;
                    if (item != null) {
                        ((ActivityNotificationsAdapter) host).observeUpdates(item);
                    }
                } else {
                    int defaultState = NotificationChildViewHolder.DEFAULT_STATE;
                    holder.getClass();
                }
                return;
            default: {
                // Takes the key text before the first hyphen. For example, "talktoeditor-17" and a
                // key with no hyphen such as "talktoeditor" both give "talktoeditor". A null or
                // empty key gives null, which passes the check below.
                final String prefix = holder.item != null && !TextUtils.isEmpty(holder.item.notificationKey) ? holder.item.notificationKey.split("-")[0] : null;

                // A missing host, a missing item or an editor-chat prefix each drops the click.
                if (host != null && holder.item != null && !"talktoeditor".equals(prefix)) {
                    if ("COURSE_SUMMARY".equals(holder.item.type)) {
                        ((ActivityNotificationsAdapter) host).observeUpdates(holder.item);
                    } else {
                        String userId = holder.item.userId;
                        ActivityNotificationsView notificationsView = ((ActivityNotificationsAdapter) host).mView;
                        // The fragment supplies the intent's context, so with no view set on the
                        // adapter nothing is started.
                        if (notificationsView != null) {
                            ActivityNotificationsFragment fragment = (ActivityNotificationsFragment) notificationsView;
                            Intent intent = new Intent(fragment.getContext(), ProfileActivity.class);
                            intent.putExtra("userId", userId);
                            fragment.startActivity(intent);
                        }
                    }
                }
                return;
            }
        }
    }
}
