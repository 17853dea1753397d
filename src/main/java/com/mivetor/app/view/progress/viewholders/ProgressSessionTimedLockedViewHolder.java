package com.mivetor.app.view.progress.viewholders;

import android.view.View;

import com.mivetor.app.view.progress.ProgressListener;

/**
 * Row for a locked timed session: laid out and bound like an open timed one; the item's own lock
 * flags decide what a tap opens.
 */
public final class ProgressSessionTimedLockedViewHolder extends ProgressSessionTimedViewHolder {
    public ProgressSessionTimedLockedViewHolder(View itemView, ProgressListener callbacks) {
        super(itemView, callbacks);
    }
}
