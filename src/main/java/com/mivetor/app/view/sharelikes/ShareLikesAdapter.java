/*
 * Feeds the likes RecyclerView. items holds UserLikeViewModel objects that ShareLikesActivity
 * replaces in showLikes, and each row shows the liker's avatar, name and relative time. Every
 * holder it creates gets a RatingChangeListener built around this adapter, which the holder's
 * click handler uses to reach the items and the listener.
 */
package com.mivetor.app.view.sharelikes;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.UserLikeViewModel;
import com.mivetor.app.view.session.RatingChangeListener;

import java.util.ArrayList;

import app.util.DateFormatter;

public final class ShareLikesAdapter extends RecyclerView.Adapter {

    /**
     * Raw list, so every element must be a UserLikeViewModel, as the casts in onBindViewHolder and
     * in the holder's click handler assume.
     */
    public final ArrayList items;
    public final ShareLikesListener listener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShareLikeViewHolder parent = (ShareLikeViewHolder) holder;
        UserLikeViewModel item = (UserLikeViewModel) this.items.get(position);
        // The row's item view supplies the context for Glide, which loads the avatar into the
        // holder's image with a color placeholder until the picture arrives.
        View view = parent.itemView;

        ((RequestBuilder) Glide.with(view.getContext()).load(item.getImageUrl()).placeholder(R.color.watch_gold)).into(parent.image);

        parent.likedText.setText(item.getUsername());

        TextView timestamp = parent.timestamp;
        Context context = view.getContext();
        timestamp.setText(DateFormatter.formatRelativeDate(item.getTimestamp(), context));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_like_viewholder, parent, false);
        RatingChangeListener wrapper = new RatingChangeListener(2, this);
        return new ShareLikeViewHolder(view, wrapper);
    }

    public ShareLikesAdapter(ShareLikesListener listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }
}
