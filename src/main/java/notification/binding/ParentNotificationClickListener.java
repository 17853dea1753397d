/*
 * Click handler for a single parent notification row, with three behaviours chosen by the mode
 * fixed at construction. Mode 0 opens an options dialog carrying the row's notification id, title,
 * subtitle and read flag. Mode 1 passes the row's item to the adapter's onNotificationClicked. Any
 * other mode ignores editor-chat notifications, sends course summaries to that same handler, and
 * otherwise opens the sender's profile. Every acting path casts the host to
 * ActivityNotificationsAdapter, and the item is read from the holder on each click.
 */
package notification.binding;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivetor.app.view.activity.ActivityListener;
import com.mivetor.app.view.activity.ActivityNotificationsAdapter;
import com.mivetor.app.view.activity.ActivityNotificationsFragment;
import com.mivetor.app.view.activity.ActivityNotificationsView;
import com.mivetor.app.view.activity.viewholders.NotificationParentViewHolder;
import com.mivetor.app.view.dialogs.notification.NotificationOptionsDialogFragment;
import com.mivetor.app.view.profile.ProfileActivity;
import notificationoptions.NotificationOption;
import feed.LabelItem;
import feed.LessonItem;

import java.util.ArrayList;

public final class ParentNotificationClickListener implements View.OnClickListener {

    public final int mode;
    public final NotificationParentViewHolder holder;
    public final ActivityListener host;

    public ParentNotificationClickListener(NotificationParentViewHolder holder, ActivityListener host, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                // Unlike the other modes, this branch checks neither host nor item for null, so
                // both must be set whenever mode 0 is used.
                LessonItem item = holder.item;
                ActivityNotificationsFragment fragment =
                        (ActivityNotificationsFragment) ((ActivityNotificationsAdapter) host).mView;
                // Mark-as-read is added before cancel, so the dialog lists them in that order.
                ArrayList<NotificationOption> options = new ArrayList<>();
                options.add(NotificationOption.NOTIFICATION_MARK_AS_READ);
                options.add(NotificationOption.CANCEL);
                String notificationId = item.notificationId;
                boolean read = item.read;
                // Unlike the group listener, which passes null, this passes the row's own
                // notification id as the first argument.
                NotificationOptionsDialogFragment dialog = NotificationOptionsDialogFragment.newInstance(notificationId,
                        item.title, item.subtitle, options, read);
                // The notifications fragment becomes the target with request code 0. Showing the
                // dialog needs that fragment attached to an activity.
                dialog.setTargetFragment(fragment, 0);
                dialog.show(fragment.getActivity().getSupportFragmentManager(), "NotificationOptionsDialogFragment");
                return;
            }
            case 1:
                // Host and item are both checked here, so a detached host or an unbound holder
                // makes the click do nothing.
                if (host != null) {
                    LabelItem item = holder.item;
                    if (item != null) {
                        ((ActivityNotificationsAdapter) host).onNotificationClicked(item);
                    }
                } else {
                    int defaultState = NotificationParentViewHolder.DEFAULT_STATE;
                    holder.getClass();
                }
                return;
            default: {
                // The prefix is the key text before the first hyphen, so "talktoeditor-9" gives
                // "talktoeditor". A null or empty key gives null, which passes the check below.
                final String prefix = holder.item != null && !TextUtils.isEmpty(holder.item.notificationKey) ? holder.item.notificationKey.split("-")[0] : null;

                // All three conditions must hold; a missing host, a missing item or an editor-chat
                // prefix drops the click.
                if (host != null && holder.item != null && !"talktoeditor".equals(prefix)) {
                    // Course summaries stay with the adapter's handler, and every other type opens
                    // the profile for the item's userId.
                    if ("COURSE_SUMMARY".equals(holder.item.type)) {
                        ((ActivityNotificationsAdapter) host).onNotificationClicked(holder.item);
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
