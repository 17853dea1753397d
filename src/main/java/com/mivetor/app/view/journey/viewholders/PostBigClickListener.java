/*
 * Turns taps on the expanded post card into calls on the journey fragment, with the fixed index
 * chosen at construction deciding what a tap does. Index 0 opens the post, index 1 stops any
 * playing video and submits the post's text fields, and any other index toggles the card's
 * expanded state. The fields are read from the holder's current item at click time, so the same
 * listener stays correct after the holder is rebound.
 */
package com.mivetor.app.view.journey.viewholders;

import android.text.TextUtils;
import android.view.View;

import com.mivetor.app.view.journey.JourneyFragment;
import com.mivetor.app.view.journey.PostClickListener;

public final class PostBigClickListener implements View.OnClickListener {
    public final int index;
    public final PostBigJourneyViewHolder holder;
    /**
     * Must be a JourneyFragment, since every branch of onClick casts to it and would throw
     * ClassCastException otherwise.
     */
    public final PostClickListener listener;

    public PostBigClickListener(PostBigJourneyViewHolder holder, PostClickListener listener, int index) {
        this.index = index;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ((JourneyFragment) listener).onBigPostClick(holder.item.note, holder.item.title);
                return;
            case 1:
                // Playback is stopped before the emptiness check, so a tap on an empty post still
                // stops the video.
                if (holder.imageVideo.isPlaying()) {
                    holder.imageVideo.stopPlayback();
                }
                // A submit is skipped only when description, note and title are all null or empty,
                // and one non-empty field is enough to send.
                if (TextUtils.isEmpty(holder.item.description) && TextUtils.isEmpty(holder.item.note) && TextUtils.isEmpty(holder.item.title)) {
                    return;
                }
                ((JourneyFragment) listener).submitBigPost(holder.item.description, holder.item.note, holder.item.title);
                // Swaps the post label for the dot spinner to show the submit is under way.
                holder.textPost.setVisibility(View.GONE);
                holder.progressPost.setVisibility(View.VISIBLE);
                holder.progressPost.show(500);
                return;
            default:
                ((JourneyFragment) listener).toggleBigPost(holder.item.note, holder.item.title, !holder.item.expanded);
                return;
        }
    }
}
