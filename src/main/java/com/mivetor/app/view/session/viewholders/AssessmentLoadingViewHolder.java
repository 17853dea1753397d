/*
 * Shows a dilating-dots progress bar as a loading row, hiding it in onPreBind and showing it again
 * in bind, so each reuse of the row starts from the hidden state.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import content.Block;

public class AssessmentLoadingViewHolder extends BaseViewHolder {
    @BindView(R.id.progress) DilatingDotsProgressBar progress;

    public AssessmentLoadingViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onPreBind() {
        progress.hide(0);
    }

    @Override
    public final void bind(Object itemObj) {
        // Items that are not Blocks throw ClassCastException here.
        Block item = (Block) itemObj;
        progress.show(0);
    }
}
