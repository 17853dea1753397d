/*
 * Click handler for a grouped parent notification row, with its behaviour chosen by the mode
 * passed at construction. Mode 0 either starts a search built from the row's title and subtitle or
 * asks the notifications adapter to refresh. Any other mode opens an options dialog offering
 * mark-as-read and cancel. Both paths cast the host to ActivityNotificationsAdapter without a null
 * check, so a non-null adapter host is a precondition.
 */
package notification.binding;

import android.view.View;

import com.mivetor.app.view.activity.ActivityListener;
import com.mivetor.app.view.activity.ActivityNotificationsAdapter;
import com.mivetor.app.view.activity.ActivityNotificationsFragment;
import com.mivetor.app.view.activity.viewholders.NotificationParentGroupViewHolder;
import com.mivetor.app.view.dialogs.notification.NotificationOptionsDialogFragment;
import notificationoptions.NotificationOption;
import feed.LessonItem;
import feed.ToggleItem;
import app.util.StringUtils;

import java.util.ArrayList;

public final class ParentGroupClickListener implements View.OnClickListener {

    public final int mode;
    public final NotificationParentGroupViewHolder holder;
    public final ActivityListener host;

    public ParentGroupClickListener(NotificationParentGroupViewHolder holder, ActivityListener host, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                ToggleItem item = holder.item;
                // A null item and a checked item both fall through to a refresh; only an unchecked
                // item starts the search.
                if (item != null && !item.checked) {
                    String searchString = StringUtils.combine(item.title, item.subtitle);
                    ((ActivityNotificationsAdapter) host).search(searchString);
                } else {
                    ((ActivityNotificationsAdapter) host).requestRefresh();
                }
                return;
            }
            default: {
                // The item must be non-null here, since its title, subtitle and read flag are read
                // without a check.
                LessonItem item = holder.item;
                ActivityNotificationsFragment fragment =
                        (ActivityNotificationsFragment) ((ActivityNotificationsAdapter) host).mView;
                // Options appear in insertion order, with mark-as-read first and cancel last.
                ArrayList<NotificationOption> options = new ArrayList<>();
                options.add(NotificationOption.NOTIFICATION_MARK_AS_READ);
                options.add(NotificationOption.CANCEL);
                String title = item.title;
                boolean read = item.read;
                // A group row passes null where the single-row listener passes a notification id.
                NotificationOptionsDialogFragment dialog = NotificationOptionsDialogFragment.newInstance(null, title,
                        item.subtitle, options, read);
                // Makes the notifications fragment the dialog's target, with request code 0.
                dialog.setTargetFragment(fragment, 0);
                // Requires the fragment to be attached to an activity, or getActivity returns
                // null. The tag names the dialog in the fragment manager.
                dialog.show(fragment.getActivity().getSupportFragmentManager(), "NotificationOptionsDialogFragment");
                return;
            }
        }
    }
}
