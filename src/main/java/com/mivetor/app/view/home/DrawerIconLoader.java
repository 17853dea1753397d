/*
 * Glide request listener that turns a loaded drawable into a circular icon for the drawer toggle
 * of the given activity. When the toggle exists, the bitmap is scaled to the home_drawer_icon_size
 * dimension on both sides and wrapped as a circular RoundedBitmapDrawable. That drawable is then
 * set as the home-as-up indicator, and the toggle is resynced so the new icon shows.
 */
package com.mivetor.app.view.home;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Sets a loaded image as the round drawer toggle icon.
 */
public final class DrawerIconLoader implements RequestListener<Drawable> {

    public final DrawerActivity activity;

    public DrawerIconLoader(DrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) { return false; }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if(activity.drawerToggle != null) {
            // The resource must be a BitmapDrawable, or the cast throws ClassCastException. Width
            // and height use the same dimension, so the bitmap is square before it is made
            // circular, and false turns off filtering while scaling.
            Bitmap source = Bitmap.createScaledBitmap(((BitmapDrawable)resource).getBitmap(),
                    activity.getResources().getDimensionPixelOffset(com.mivetor.app.R.dimen.home_drawer_icon_size),
                    activity.getResources().getDimensionPixelOffset(com.mivetor.app.R.dimen.home_drawer_icon_size),
                    false);
            Resources resources = activity.getResources();
            Bitmap scaled = new BitmapDrawable(activity.getResources(), source).getBitmap();
            RoundedBitmapDrawable circleDrawable = RoundedBitmapDrawableFactory.create(resources, scaled);
            circleDrawable.setCircular(true);
            activity.drawerToggle.setHomeAsUpIndicator(circleDrawable);
            activity.drawerToggle.syncState();
        }
        // Returning false lets Glide still deliver the resource to the target as usual.
        return false;
    }
}
