package com.mivetor.app.view.share.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;

import m4.d_2;

import n4.h_2;

/**
 * Hides the holder's progress bar once an image load ends, whether it succeeded or failed.
 */
public final class ActiveImageLoadListener implements d_2<Drawable> {
    public final ActiveImageShareViewHolder holder;

    @Override
    public final void a(Object resource, Object model, h_2 target, t3.a_2 dataSource) {
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void b(Object error, h_2 target) {
        holder.progressBar.setVisibility(View.GONE);
    }

    public ActiveImageLoadListener(ActiveImageShareViewHolder holder) {
        this.holder = holder;
    }
}
