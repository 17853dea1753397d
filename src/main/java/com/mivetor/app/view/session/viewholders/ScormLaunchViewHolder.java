/*
 * Shows a launch row for a MediaBlock, with its title formatted into R.string.program_scorm_play
 * and the whole row clickable.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.ActionClickListener;
import com.mivetor.app.view.session.SessionActionListener;

import content.MediaBlock;

public class ScormLaunchViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final SessionActionListener listener;
    @BindView(R.id.initialSessionItemTitle)
    TextView initialSessionItemTitle;

    public ScormLaunchViewHolder(View itemView, SessionActionListener actionListener) {
        super(itemView);
        this.listener = actionListener;
    }

    @Override
    public void bindData(Object data) {
        MediaBlock mediaBlock = (MediaBlock) data;
        // A new listener is built on every bind with tag 14 and the current MediaBlock, so a
        // recycled row's click refers to the block bound last.
        ActionClickListener actionClickListener = new ActionClickListener(this, 14, mediaBlock);
        itemView.setOnClickListener(actionClickListener);

        // The block title fills the string's format argument.
        initialSessionItemTitle.setText(context.getString(R.string.program_scorm_play, mediaBlock.title));
    }
}
