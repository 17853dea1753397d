package com.mivetor.app.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.mivetor.app.R;

import imageload.ResourceListener;

import imagesources.DataSource;

import imagetargets.ImageTarget;

/**
 * Hides the spinner when loading ends; on success it refits the image, on failure it shows a
 * toast.
 */
public final class ZoomableImageLoadListener implements ResourceListener<Drawable> {

    public final ZoomableImageFragment fragment;

    public ZoomableImageLoadListener(ZoomableImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource) {
        fragment.loadingProgress.setVisibility(View.GONE);
        // Fits the image to the screen at its current scale once it has loaded.
        fragment.imageView.setScaleFitToScreen(fragment.imageView.getScale());
    }

    @Override
    public final void onLoadFailed(Object model, ImageTarget target) {
        fragment.loadingProgress.setVisibility(View.GONE);
        // Needs the fragment to be attached, because D3 supplies its context.
        Toast.makeText(fragment.requireContext(),
                fragment.getString(R.string.error_message_generic, fragment.getString(R.string.support)),
                Toast.LENGTH_SHORT)
                .show();
    }
}
