/*
 * Binds one group row of the home list from a ProfileRow: name, organization, participant count,
 * pin marker and image, plus click handling that depends on connectivity. bind stores the row in
 * group, fills the inherited views and then sets the listeners through bindClickListeners.
 */
package com.mivetor.app.view.main.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.main.GroupOptionsListener;
import com.makeramen.roundedimageview.RoundedImageView;

import app.view.listeners.HomeGroupClickListener;

import app.model.ProfileRow;
import app.model.Row;

import app.util.NetworkUtils;

public class HomeGroupViewHolder extends BaseGroupViewHolder {
    public static final int defaultIndex = 0;

    public final GroupOptionsListener listener;

    public ProfileRow group;

    @BindView(R.id.moreIcon) ImageView moreIcon;
    @BindView(R.id.groupImage) RoundedImageView groupImage;


    public HomeGroupViewHolder(View itemView, GroupOptionsListener listener) {
        super(itemView);
        // This fills moreIcon and groupImage, and through the binding's superclass it also fills
        // the inherited views.
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    @Override
    public final void bind(Row data) {
        group = (ProfileRow)data;

        // TextUtils.isEmpty treats null and an empty string alike, so either one makes the name
        // come from avatarUrl.
        String name = !TextUtils.isEmpty(group.phone) ? group.phone : group.avatarUrl;
        groupName.setText(name);

        orgName.setText(group.email);
        numOfParticipants.setText(itemView.getContext().getString(R.string.library_participants, group.level));

        pinnedGroup.setVisibility(group.premium ? View.VISIBLE : View.GONE);


        String groupImageUrl = group.bio;
        if (TextUtils.isEmpty(groupImageUrl)) {
            // Clearing cancels any load still pending from this recycled view's last row, which
            // could otherwise place the old image here.
            Glide.with(context).clear(groupImage);
            groupImage.setBackgroundResource(R.drawable.rounded_button_light_gray);
        } else {
            Glide.with(context)
                    .load(groupImageUrl)
                    .placeholder(R.drawable.rounded_button_light_gray)
                    .error(R.drawable.rounded_button_light_gray)
                    .override(300, 300)
                    .centerCrop()
                    .dontAnimate()
                    .into(groupImage);
        }


        // A row stays fully usable when it is enabled or the network is up. Only a disabled row
        // seen offline is dimmed to 0.3 and gets the shared listener.
        if (group.enabled || NetworkUtils.isAvailable(numOfParticipants.getContext())) {
            bindClickListeners(true);
            // Resetting alpha matters because a recycled view may still hold 0.3 from an earlier
            // row.
            itemView.setAlpha(1.0f);
        } else {
            bindClickListeners(false);
            itemView.setAlpha(0.3f);
        }
    }


    public final void bindClickListeners(boolean addClickListeners) {
        if (addClickListeners) {
            itemView.setOnClickListener(new HomeGroupClickListener(this, 0));
            moreIcon.setOnClickListener(new HomeGroupClickListener(this, 1));
        } else {
            // Disabled groups share one listener for the row and the menu icon.
            HomeGroupClickListener disabledListener = new HomeGroupClickListener(this, 2);
            itemView.setOnClickListener(disabledListener);
            moreIcon.setOnClickListener(disabledListener);
        }
    }
}
