/*
 * Handles taps on a home-screen group row, choosing behaviour from the position code set at
 * construction. Code 0 switches the host to tab 2 and expands the group there. Code 1 builds the
 * group's option menu and opens it as a GroupOptionsDialogFragment. Any other code shows the
 * group-unavailable dialog. Both actions key the group by its phone, falling back to avatarUrl,
 * and need the row's listener to be a HomeFragment.
 */
package app.view.listeners;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.GroupMenuItem;
import com.mivetor.app.presentation.main.GroupOptionData;
import app.util.DialogBuilder;
import org.parceler.Parcels;
import app.util.StringUtils;
import app.view.dialog.ThemedDialog;
import com.mivetor.app.view.home.fragments.HomeFragment;
import com.mivetor.app.view.main.GroupOptionsDialogFragment;
import com.mivetor.app.view.main.GroupOptionsListener;
import com.mivetor.app.view.main.viewholders.HomeGroupViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HomeGroupClickListener implements View.OnClickListener {

    public final int position;
    public final HomeGroupViewHolder viewHolder;

    public HomeGroupClickListener(HomeGroupViewHolder viewHolder, int position) {
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                GroupOptionsListener listener = viewHolder.listener;
                if (listener != null && viewHolder.group != null) {
                    // A null or empty phone falls back to avatarUrl; for example, phone "" with
                    // avatarUrl "g1" gives id "g1".
                    String id = TextUtils.isEmpty(viewHolder.group.phone) ? viewHolder.group.avatarUrl : viewHolder.group.phone;
                    // homeListener and navigationHost are fields of HomeFragment, so a listener of
                    // any other type throws ClassCastException here.
                    HomeFragment homeFragment = (HomeFragment) listener;
                    homeFragment.homeListener.showTab(2);
                    homeFragment.navigationHost.expandGroup(id);
                }
                break;
            case 1:
                GroupOptionsListener listener1 = viewHolder.listener;
                if (listener1 != null && viewHolder.group != null) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    ArrayList<GroupMenuItem> choices = new ArrayList<>();
                    // At most one invite item is added: verified groups get the admin invite,
                    // otherwise active groups get the user invite, and groups that are neither get
                    // none.
                    if (viewHolder.group.verified) {
                        choices.add(GroupMenuItem.INVITE_PARTICIPANTS_ADMIN);
                    } else if (viewHolder.group.active) {
                        choices.add(GroupMenuItem.INVITE_PARTICIPANTS_USER);
                    }
                    if (viewHolder.group.newsletter) {
                        choices.add(GroupMenuItem.LANDING_PAGE);
                    }
                    // A pin toggle is always added, so the menu is never empty. Premium groups are
                    // offered unpin and others pin; a verified, newsletter, non-premium group
                    // yields admin invite, landing page, pin.
                    choices.add(viewHolder.group.premium ? GroupMenuItem.UNPIN_GROUP : GroupMenuItem.PIN_GROUP);

                    String id = TextUtils.isEmpty(viewHolder.group.phone) ? viewHolder.group.avatarUrl : viewHolder.group.phone;
                    String name = viewHolder.group.email;
                    String subtitle = StringUtils.combineIds(viewHolder.group.firstName, viewHolder.group.role);
                    String thumbnailUrl = viewHolder.group.lastName;
                    // The participant list always holds exactly one entry, the group's firstName.
                    List<String> participants = Collections.singletonList(viewHolder.group.firstName);
                    String meta = viewHolder.group.country;
                    Fragment hostFragment = (HomeFragment) listener1;
                    GroupOptionData data = new GroupOptionData(subtitle, thumbnailUrl, id, name, participants, meta, choices);
                    GroupOptionsDialogFragment dialogFragment = new GroupOptionsDialogFragment();
                    Bundle bundle = new Bundle();
                    // The option data goes through the fragment arguments under key DATA_EXTRA,
                    // wrapped with Parceler so it can be stored in the Bundle.
                    bundle.putParcelable("DATA_EXTRA", Parcels.wrap(data));
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(hostFragment.getParentFragmentManager(), "ProgramOptionsDialogFragment");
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
