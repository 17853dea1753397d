/*
 * Shows a session row and opens session options on tap. The constructor makes the whole row
 * clickable. bind stores the session item, loads its image with Glide, writes the completed and
 * total counts into a formatted string, and sets or clears the background. onClick reads the
 * stored item and passes its id, title, and locked, open and timed flags to the fragment's
 * listener.
 */
package com.mivetor.app.view.progress.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.progress.MyProgressFragment;
import com.mivetor.app.view.progress.ProgressListener;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.core.content.ContextCompat;
import app.item.ProgressSessionItem;
import app.item.ViewTypeItem;

public class ProgressSessionTimedViewHolder extends BaseViewHolder implements View.OnClickListener {
    @BindView(R.id.sessionImage)
    RoundedImageView sessionImage;
    @BindView(R.id.sessionName)
    TextView sessionName;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;

    public final ProgressListener progressCallbacks;
    /**
     * Null until the first bind; onClick ignores taps while it is null.
     */
    public ProgressSessionItem sessionItem;

    public ProgressSessionTimedViewHolder(View itemView, ProgressListener callbacks) {
        super(itemView);
        this.progressCallbacks = callbacks;
        itemView.setOnClickListener(this);
    }

    @Override
    public final void bind(Object object) {
        sessionItem = (ProgressSessionItem) (ViewTypeItem) object;
        Glide.with(context)
                .load(sessionItem.imageUrl)
                .placeholder(R.drawable.rounded_item_placeholder_image)
                .into(sessionImage);

        sessionName.setText(context.getString(R.string.assessments_results_header_placeholder, sessionItem.completedCount, sessionItem.totalCount));
        // A resource id of 0 or less means no background, and setting null also clears a
        // background left on a recycled row.
        parentLayout.setBackground(sessionItem.backgroundResId > 0 ? ContextCompat.getDrawable(context, sessionItem.backgroundResId) : null);
    }

    @Override
    public final void onClick(View v) {
        if (progressCallbacks != null && sessionItem != null) {
            boolean isLocked = sessionItem.isLocked;
            boolean isOpen = sessionItem.isOpen;
            boolean isTimed = sessionItem.isTimed;
            String id = sessionItem.sessionId;
            ((MyProgressFragment) progressCallbacks).listener.showSessionOptions(id, sessionItem.title, isLocked, isOpen, isTimed);
        }
    }
}
