package com.mivetor.app.view.share.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

/**
 * Hides the progress bar when a load succeeds or fails.
 */
public final class PassiveImageLoadListener implements RequestListener<Drawable> {
    public final PassiveImageShareViewHolder holder;

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    /**
     * On failure the progress bar is hidden too, so no spinner stays over the empty image.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object error, Target<Drawable> target, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    public PassiveImageLoadListener(PassiveImageShareViewHolder holder) {
        this.holder = holder;
    }
}
