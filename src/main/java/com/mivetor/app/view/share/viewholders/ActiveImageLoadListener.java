/*
 * Glide request listener that hides the progress bar of an ActiveImageShareViewHolder once an
 * image request ends, whether it succeeded or failed.
 */
package com.mivetor.app.view.share.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public final class ActiveImageLoadListener implements RequestListener<Drawable> {
    public final ActiveImageShareViewHolder holder;

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide go on to set the drawable on the target itself.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object error, Target<Drawable> target, boolean isFirstResource) {
        // Failure hides the bar too, so the spinner does not stay over an empty image.
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    public ActiveImageLoadListener(ActiveImageShareViewHolder holder) {
        this.holder = holder;
    }
}
