package com.mivetor.app.view.maps.viewholders;

import android.view.View;

import com.mivetor.app.view.base.BaseViewHolder;

/**
 * Section header above the endorser or the assessor feedback; its title is part of the layout, so
 * binding the placeholder row changes nothing. kind records which section it heads.
 */
public final class HeaderFeedbackViewHolder extends BaseViewHolder {
    public final int kind;

    public HeaderFeedbackViewHolder(View itemView, int kind) {
        super(itemView);
        this.kind = kind;
    }

    @Override
    public final void bind(Object item) {
    }
}
