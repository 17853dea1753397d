package com.mivetor.app.view.progress.viewholders;

import android.view.View;

import com.mivetor.app.view.progress.ProgressListener;

/**
 * Row for a locked session: laid out and bound like an open one; the item's own lock flags decide
 * what a tap opens.
 */
public final class ProgressSessionLockedViewHolder extends ProgressSessionViewHolder {
    public ProgressSessionLockedViewHolder(View itemView, ProgressListener listener) {
        super(itemView, listener);
    }
}
