package com.mivetor.app.view.home;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;

import graphics.CircleDrawable;

import listeners.ResourceListener;

import sources.DataSource;

import targets.ImageTarget;

/**
 * Sets a loaded image as the round drawer toggle icon.
 */
public final class DrawerIconLoader implements ResourceListener<Drawable> {

    public final DrawerActivity activity;

    public DrawerIconLoader(DrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(Object o, ImageTarget target) {}

    @Override
    public final void onResourceReady(Object o, Object o2, ImageTarget target, DataSource dataSource) {
        Drawable resource = (Drawable) o;
        if(activity.drawerToggle != null) {
            // The bitmap is scaled to a square of home_drawer_icon_size on both sides, so the
            // half-side radius below gives a full circle; for 96 px the radius is 48.
            Bitmap source = Bitmap.createScaledBitmap(((BitmapDrawable)resource).getBitmap(),
                    activity.getResources().getDimensionPixelOffset(com.mivetor.app.R.dimen.home_drawer_icon_size),
                    activity.getResources().getDimensionPixelOffset(com.mivetor.app.R.dimen.home_drawer_icon_size),
                    false);
            Resources resources = activity.getResources();
            Bitmap scaled = new BitmapDrawable(activity.getResources(), source).getBitmap();
            CircleDrawable circleDrawable = new CircleDrawable(resources, scaled);
            circleDrawable.circular = true;
            circleDrawable.applyGravity = true;
            BitmapShader shader = circleDrawable.shader;
            Paint paint = circleDrawable.paint;
            circleDrawable.cornerRadius = Math.min(circleDrawable.bitmapHeight, circleDrawable.bitmapWidth) / 2;
            paint.setShader(shader);
            circleDrawable.invalidateSelf();
            ActionBarDrawerToggle toggle = activity.drawerToggle;
            toggle.e = circleDrawable;
            // The icon is applied right away only when the toggle flag f is false; the reference
            // is kept in e in both cases.
            if (!toggle.f) {
                toggle.e(circleDrawable, 0);
            }
            activity.drawerToggle.i();
        }
    }
}
