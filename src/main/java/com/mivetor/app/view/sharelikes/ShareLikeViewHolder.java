/*
 * Binds one row of the likes list (avatar, name text and time) and turns a tap on the row or on
 * the name into opening the liker's profile. Clicks go through the holder's RatingChangeListener.
 * Its target must be a ShareLikesAdapter whose listener is a ShareLikesActivity, because onClick
 * casts both and starts ProfileActivity from that activity.
 */
package com.mivetor.app.view.sharelikes;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.UserLikeViewModel;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.profile.ProfileActivity;
import com.mivetor.app.view.session.RatingChangeListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareLikeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.image)
    CircleImageView image;
    @BindView(R.id.likedText)
    HtmlTextView likedText;
    @BindView(R.id.timestamp)
    TextView timestamp;

    public final RatingChangeListener callback;

    public ShareLikeViewHolder(View itemView, RatingChangeListener callback) {
        super(itemView);
        this.callback = callback;
        // ButterKnife.bind fills the three @BindView fields, so it has to run before likedText
        // gets its click listener on the next lines.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        likedText.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // With a null callback, a tap does nothing.
        if(callback != null) {
            final int index = getAdapterPosition();

            // Opens the profile of the user who liked
            ShareLikesAdapter adapter = (ShareLikesAdapter) callback.target;
            // The adapter position picks the row's UserLikeViewModel. Its user id is the only
            // extra ProfileActivity receives, under the key userId.
            String userId = ((UserLikeViewModel) adapter.items.get(index)).getUserId();
            ShareLikesListener listener = adapter.listener;
            ShareLikesActivity parent = (ShareLikesActivity) listener;
            Intent intent = new Intent(parent, ProfileActivity.class);

            intent.putExtra("userId", userId);
            parent.startActivityWithAnimation(intent);
        }
    }

}
