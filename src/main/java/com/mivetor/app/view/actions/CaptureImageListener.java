/*
 * Glide request listener that switches the capture screen's loading state off once an image load
 * ends, whether it succeeds or fails.
 */
package com.mivetor.app.view.actions;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.graphics.drawable.Drawable;

/** Clears the capture screen's loading state once an image load finishes or fails. */
public final class CaptureImageListener implements RequestListener<Drawable> {

    public final CaptureActivity activity;

    public CaptureImageListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object obj, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
        int i = CaptureActivity.DEFAULT_STATE;
        this.activity.setLoading(false);
        // Returning false lets Glide go on to put the drawable into its target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object obj, Target<Drawable> imageTarget, boolean isFirstResource) {
        int i = CaptureActivity.DEFAULT_STATE;
        this.activity.setLoading(false);
        // Returning false leaves Glide's normal failure handling in place, such as showing an
        // error drawable on the target.
        return false;
    }
}
