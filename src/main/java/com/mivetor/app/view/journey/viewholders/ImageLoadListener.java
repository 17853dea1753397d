package com.mivetor.app.view.journey.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;

import m4.d_2;

import n4.h_2;

/**
 * Glide request listener: on a successful load it hides the holder's spinner, while a failure
 * leaves it showing.
 */
public final class ImageLoadListener implements d_2<Drawable> {
    public final ImageJourneyViewHolder holder;

    @Override
    public final void b(Object model, h_2 target) {
    }

    /**
     * Only success hides progressBar.
     */
    @Override
    public final void a(Object resource, Object model, h_2 target, t3.a_2 dataSource) {
        holder.progressBar.setVisibility(View.GONE);
    }

    public ImageLoadListener(ImageJourneyViewHolder holder) {
        this.holder = holder;
    }
}
