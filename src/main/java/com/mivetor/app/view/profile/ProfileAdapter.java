/*
 * Backs a horizontal list of completed-program cards on a profile. The list is swapped wholesale
 * through the public items field, after which ProfileFragment calls notifyDataSetChanged. Each
 * bind fills date, title, author, session count, image and the program-visibility layout from a
 * ProfileItem, and each created row gets a ViewActionListener built from the holder, its view and
 * the callbacks passed in.
 */
package com.mivetor.app.view.profile;

import android.view.LayoutInflater;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;

import account.ProfileItem;

import app.util.DateFormatter;

import app.view.dialog.ViewActionListener;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.CourseViewHolder> {

    /**
     * Handed to the ViewActionListener attached to every row in onCreateViewHolder.
     */
    public final ProfileCallbacks listener;

    public ProfileAdapter(ProfileCallbacks listener) {
        this.listener = listener;
    }

    /**
     * Starts empty so getItemCount returns 0 before any results arrive; showResults later replaces
     * the reference itself.
     */
    public List<ProfileItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        ProfileItem item = items.get(position);
        // Stored on the holder so code that has only the holder can reach the bound item.
        holder.item = item;

        holder.button.setText(DateFormatter.formatMonthDayYear(item.completedDate));

        String title = item.title;

        // A null or empty title hides the view; it is set VISIBLE again explicitly because a
        // recycled row may have been hidden by an earlier item.
        if (TextUtils.isEmpty(title)) {
            holder.title.setVisibility(View.GONE);
        } else {
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(title);
        }

        String author = item.author;

        if (TextUtils.isEmpty(author)) {
            holder.author.setVisibility(View.GONE);
        } else {
            holder.author.setVisibility(View.VISIBLE);
            holder.author.setText(author);
        }

        int sessionsNumber = item.sessionCount;
        // The plural form follows the count, so 1 picks the "one" form and 5 the "other" form, and
        // the count is then formatted into it with US digits.
        holder.numberOfSessions.setText(String.format(Locale.US, holder.itemView.getContext().getResources().getQuantityString(R.plurals.sessions_number, sessionsNumber), sessionsNumber));

        // Images are loaded at 150x150 and are not written to the disk cache.
        com.bumptech.glide.Glide.with(holder.itemView.getContext())
                .load(item.imageUrl).override(150, 150).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(holder.image);

        // Without the flag the layout is hidden, so a recycled view never keeps an older item's state.
        if (item.showVisibility) {
            holder.programInvisibleLayout.setVisibility(item.visible ? View.VISIBLE : View.GONE);
        } else {
            holder.programInvisibleLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.journey_user_profile_item_layout, parent, false);
        final CourseViewHolder holder = new CourseViewHolder(v);
        ButterKnife.bind(holder, v);

        v.setOnClickListener(new ViewActionListener(3, holder, v, listener));
        return holder;
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.journeyProfileButton)
        Button button;
        @BindView(R.id.journeyCompletedActionTitle)
        TextView title;
        @BindView(R.id.journeyCompletedActionAuthor)
        TextView author;
        @BindView(R.id.journeyCompletedActionSessions)
        TextView numberOfSessions;
        @BindView(R.id.journeyProfilePhoto)
        ImageView image;
        @BindView(R.id.programInvisibleLayout)
        RelativeLayout programInvisibleLayout;
        @BindView(R.id.programInvisibleText)
        TextView programInvisibleText;

        public ProfileItem item;

        public CourseViewHolder(View v) {
            super(v);
        }
    }

}
