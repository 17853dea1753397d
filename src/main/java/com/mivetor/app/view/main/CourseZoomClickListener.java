/*
 * Click handler for CourseActivity. Action 0 closes the screen with a slide-out. Any other value
 * copies the curator photo's current drawable into the zoomed view and animates the zoom starting
 * from that photo.
 */
package com.mivetor.app.view.main;

import android.view.View;

import app.util.ViewAnimations;

public final class CourseZoomClickListener implements View.OnClickListener {
    public final int action;
    public final CourseActivity activity;

    public CourseZoomClickListener(CourseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CourseActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finishWithSlideOut();
                break;
            default:
                activity.imageViewZoomedImage.setImageDrawable(activity.curatorPhoto.getDrawable());
                ViewAnimations.zoomToImage(activity.curatorPhoto, activity.layoutZoomedImage, activity);
                break;
        }
    }
}
