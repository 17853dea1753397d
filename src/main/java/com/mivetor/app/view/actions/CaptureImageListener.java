package com.mivetor.app.view.actions;

import android.graphics.drawable.Drawable;

/** Clears the capture screen's loading state once an image load finishes or fails. */
public final class CaptureImageListener implements m4.d_2<Drawable> {

    /**
     * The screen whose loading flag is cleared.
     */
    public final CaptureActivity activity;

    public CaptureImageListener(CaptureActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the image is ready; the resource is not used, only the loading state is cleared.
     */
    @Override
    public final void a(Object resource, Object obj, n4.h_2 imageTarget, t3.a_2 dataSource) {
        int i = CaptureActivity.DEFAULT_STATE;
        this.activity.setLoading(false);
    }

    /**
     * Called on failure; it also clears loading so the indicator never stays up after a failed
     * load.
     */
    @Override
    public final void b(Object obj, n4.h_2 imageTarget) {
        int i = CaptureActivity.DEFAULT_STATE;
        this.activity.setLoading(false);
    }
}
