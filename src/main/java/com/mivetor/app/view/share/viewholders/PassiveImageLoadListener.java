package com.mivetor.app.view.share.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

/**
 * Hides the progress bar only when a load succeeds.
 */
public final class PassiveImageLoadListener implements RequestListener<Drawable> {
    public final PassiveImageShareViewHolder holder;

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    /**
     * On failure nothing is done, so the progress bar stays as it was.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object error, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    public PassiveImageLoadListener(PassiveImageShareViewHolder holder) {
        this.holder = holder;
    }
}
