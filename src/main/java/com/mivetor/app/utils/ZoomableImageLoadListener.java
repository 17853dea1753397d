/*
 * Glide callbacks for the zoom fragment, and both outcomes hide the loading panel. On success the
 * image is refitted to the screen at its current scale; on failure a short generic error toast
 * naming support appears. Both return false, so Glide goes on with its normal handling of the
 * target.
 */
package com.mivetor.app.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.mivetor.app.R;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.Target;

public final class ZoomableImageLoadListener implements RequestListener<Drawable> {

    public final ZoomableImageFragment fragment;

    public ZoomableImageLoadListener(ZoomableImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        fragment.loadingProgress.setVisibility(View.GONE);
        fragment.imageView.setScaleFitToScreen(fragment.imageView.getScale());
        return false;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        fragment.loadingProgress.setVisibility(View.GONE);
        // Uses the fragment's context, so requireContext throws if the fragment was detached
        // before the failure arrived.
        Toast.makeText(fragment.requireContext(),
                fragment.getString(R.string.error_message_generic, fragment.getString(R.string.support)),
                Toast.LENGTH_SHORT)
                .show();
        return false;
    }
}
