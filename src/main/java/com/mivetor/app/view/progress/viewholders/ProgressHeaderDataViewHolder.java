/*
 * Fills the progress summary header with the program image, program and company names, and
 * counters. bind loads the image with Glide, using a light gray drawable both while loading and on
 * failure, then writes each count as text. Each completed count and its total go to separate
 * views, and the total gets a leading slash, so together they read like 3/10.
 */
package com.mivetor.app.view.progress.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import app.item.ProgressHeaderItem;
import app.item.ViewTypeItem;

public class ProgressHeaderDataViewHolder extends BaseViewHolder {
    @BindView(R.id.programImage)
    RoundedImageView programImage;
    @BindView(R.id.programName)
    TextView programNameText;
    @BindView(R.id.companyName)
    TextView companyNameText;
    @BindView(R.id.sessionCompletedCount)
    TextView sessionCompletedCountText;
    @BindView(R.id.sessionCount)
    TextView sessionCountText;
    @BindView(R.id.actionsCompletedCount)
    TextView actionsCompletedCountText;
    @BindView(R.id.actionsCount)
    TextView actionsCountText;
    @BindView(R.id.interactionTimeSpent)
    TextView interactionTimeSpentText;
    @BindView(R.id.interactionTime)
    TextView interactionTimeText;
    @BindView(R.id.wordsWrittenCount)
    TextView wordsWrittenCountText;
    @BindView(R.id.actionSharedCount)
    TextView actionSharedCountText;
    @BindView(R.id.photosTakenCount)
    TextView photosTakenCountText;

    public ProgressHeaderDataViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Object object) {
        ProgressHeaderItem item = (ProgressHeaderItem) (ViewTypeItem) object;
        // The same drawable serves as placeholder and error image, so a missing or failed URL
        // still shows the gray box.
        Glide.with(context)
                .load(item.imageUrl)
                .placeholder(R.drawable.rounded_button_light_gray)
                .error(R.drawable.rounded_button_light_gray)
                .into(programImage);

        programNameText.setText(item.programName);
        companyNameText.setText(item.companyName);
        // Numbers go through String.valueOf because setText with a bare int treats it as a string
        // resource id.
        sessionCompletedCountText.setText(String.valueOf(item.sessionsCompleted));
        // Produces, for example, "/12" for 12 sessions; String.format uses the default locale when
        // it formats the digits.
        sessionCountText.setText(String.format("/%d", item.sessionsCount));
        actionsCompletedCountText.setText(String.valueOf(item.actionsCompleted));
        actionsCountText.setText(String.format("/%d", item.actionsCount));
        interactionTimeSpentText.setText(String.valueOf(item.interactionTimeSpent));
        interactionTimeText.setText(String.format("/%d", item.interactionTime));
        wordsWrittenCountText.setText(String.valueOf(item.wordsWritten));
        actionSharedCountText.setText(String.valueOf(item.actionsShared));
        photosTakenCountText.setText(String.valueOf(item.photosTaken));
    }
}
