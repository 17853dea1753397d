package com.mivetor.app.view.journey.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

/**
 * Glide request listener: on a successful load it hides the holder's spinner, while a failure
 * leaves it showing.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final ImageJourneyViewHolder holder;

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    /**
     * Only success hides progressBar.
     */
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    public ImageLoadListener(ImageJourneyViewHolder holder) {
        this.holder = holder;
    }
}
