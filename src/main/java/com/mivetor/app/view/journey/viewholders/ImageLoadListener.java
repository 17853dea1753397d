/*
 * Glide calls exactly one of two callbacks when an image request ends, and both hide the bound
 * holder's progress bar. Each returns false, so Glide still applies its default handling and puts
 * the loaded image or the error drawable into the target.
 */
package com.mivetor.app.view.journey.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

/**
 * Glide request listener: a successful or a failed load hides the holder's spinner.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    /**
     * Holder whose progress bar is hidden; it must already have its views bound before a load
     * ends.
     */
    public final ImageJourneyViewHolder holder;

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide go on to put the error drawable into the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide set the drawable on the target itself.
        return false;
    }

    public ImageLoadListener(ImageJourneyViewHolder holder) {
        this.holder = holder;
    }
}
