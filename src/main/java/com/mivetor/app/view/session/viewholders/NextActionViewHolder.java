/*
 * List row holding a next-action title view; bind only casts the model to Block, so any other
 * model type throws ClassCastException, and it sets no view.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import content.Block;

public class NextActionViewHolder extends BaseViewHolder {

    @BindView(R.id.next_action_title)
    TextView nextActionTitle;

    @Override
    public final void bind(final Object model) {
        Block item = (Block) model;
    }

    public NextActionViewHolder(View view) {
        super(view);
    }
}
