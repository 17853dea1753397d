/*
 * Shared base for session rows backed by a MultiBlock: taps on the whole row go to an
 * ActionClickListener, and subclasses call bindAction first in bind to store the block and set the
 * row's opacity.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.ActionClickListener;
import com.mivetor.app.view.session.SessionActionListener;

import content.Block;
import content.MultiBlock;

public abstract class BaseSessionActionViewHolder extends BaseViewHolder<Block> {
    public MultiBlock item;

    /**
     * Optional view: it stays null in layouts without this id, so subclasses must check it before
     * use.
     */
    @BindView(R.id.activityIdentifier) TextView activityIdentifier;

    public sessionmodel.ActionItem action;

    public BaseSessionActionViewHolder(View view, SessionActionListener listener) {
        super(view);

        view.setOnClickListener(new ActionClickListener(this, 9, listener));
    }

    public void bindAction(Block item) {
        // Items that are not MultiBlocks throw ClassCastException here.
        this.item = (MultiBlock) item;
        // The row's action, when the row is one, is what a tap opens.
        this.action = item instanceof sessionmodel.ActionItem ? (sessionmodel.ActionItem) item : null;

        itemView.setAlpha(this.item.enabled ? 0.5f : 1.0f);
    }
}
