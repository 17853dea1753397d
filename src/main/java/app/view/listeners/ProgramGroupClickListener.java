/*
 * Handles taps on a program-group row, choosing behaviour from the position code set at
 * construction. Code 0 shows the group's display name as an info message, or the empty state when
 * the group is missing or featured. Code 1 builds a menu of group actions plus the lesson ids
 * gathered from the group's children, and passes them to ProgramDetailsView.showProgramDetails.
 * Any other code shows the group-unavailable dialog.
 */
package app.view.listeners;

import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.GroupMenuItem;
import app.util.DialogBuilder;
import app.util.StringUtils;
import app.view.dialog.ThemedDialog;
import com.mivetor.app.view.home.fragments.ProgramFilterPredicate;
import com.mivetor.app.view.main.ProgramDetailsView;
import com.mivetor.app.view.main.viewholders.ProgramGroupViewHolder;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;

public final class ProgramGroupClickListener implements View.OnClickListener {

    public final int position;
    public final ProgramGroupViewHolder viewHolder;

    public ProgramGroupClickListener(ProgramGroupViewHolder viewHolder, int position) {
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                ProgramDetailsView listener = viewHolder.listener;
                if (listener != null) {
                    // A null group and a featured group both lead to the empty state; with no
                    // listener, nothing happens at all.
                    if (viewHolder.group != null && !viewHolder.group.featured) {
                        String title = viewHolder.group.getDisplayName();
                        String thumbnailUrl = viewHolder.group.imageUrl;
                        listener.showInfoMessage(title);
                    } else {
                        listener.showEmptyState();
                    }
                }
                break;
            case 1:
                // Pinned groups ignore the tap entirely, with no haptic feedback.
                if (viewHolder.listener != null && viewHolder.group != null && !viewHolder.group.pinned) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    ArrayList<GroupMenuItem> choices = new ArrayList<>();
                    // At most one invite item is added: testMode gives the admin invite, otherwise
                    // archived gives the user invite. The pin toggle always follows and
                    // LANDING_PAGE comes last, so a locked, hidden, testMode group yields admin
                    // invite, unpin, landing page.
                    if (viewHolder.group.testMode) {
                        choices.add(GroupMenuItem.INVITE_PARTICIPANTS_ADMIN);
                    } else if (viewHolder.group.archived) {
                        choices.add(GroupMenuItem.INVITE_PARTICIPANTS_USER);
                    }
                    choices.add(viewHolder.group.hidden ? GroupMenuItem.UNPIN_GROUP : GroupMenuItem.PIN_GROUP);
                    if (viewHolder.group.locked) {
                        choices.add(GroupMenuItem.LANDING_PAGE);
                    }
                    ProgramDetailsView listener1 = viewHolder.listener;
                    // Uses nickname as the title, falling back to companyName when nickname is
                    // null or empty.
                    String title = TextUtils.isEmpty(viewHolder.group.nickname) ? viewHolder.group.companyName : viewHolder.group.nickname;
                    String thumbnailUrl = viewHolder.group.imageUrl;
                    String courseId = StringUtils.combineIds(viewHolder.group.name, viewHolder.group.code);
                    String id = viewHolder.group.id;
                    // Children pass through ProgramFilterPredicate kind 4, each one left is
                    // expanded into its lesson ids by MappingFunction kind 0, and the ids go into
                    // a set to drop duplicates before being copied into a list, so the list order
                    // is not defined.
                    ArrayList<String> shares = new ArrayList<>((Collection<String>) viewHolder.group.children.stream()
                        .filter(new ProgramFilterPredicate(4))
                        .flatMap(new MappingFunction(0))
                        .collect(Collectors.toSet()));
                    listener1.showProgramDetails(title, thumbnailUrl, courseId, id, choices, viewHolder.group.reference, shares);
                }
                break;
            default:
                DialogBuilder.createOkDialog(viewHolder.itemView.getContext(), R.string.download_unavailable_title, R.string.download_group_unavailable_text, null,
                    ThemedDialog.DialogStyle.REGULAR_DIALOG)
                    .show();
                break;
        }
    }
}
