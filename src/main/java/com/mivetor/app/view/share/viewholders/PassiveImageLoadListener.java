package com.mivetor.app.view.share.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;

import m4.d_2;

import n4.h_2;

/**
 * Hides the progress bar only when a load succeeds.
 */
public final class PassiveImageLoadListener implements d_2<Drawable> {
    public final PassiveImageShareViewHolder holder;

    @Override
    public final void a(Object resource, Object model, h_2 target, t3.a_2 dataSource) {
        holder.progressBar.setVisibility(View.GONE);
    }

    /**
     * On failure nothing is done, so the progress bar stays as it was.
     */
    @Override
    public final void b(Object error, h_2 target) {}

    public PassiveImageLoadListener(PassiveImageShareViewHolder holder) {
        this.holder = holder;
    }
}
