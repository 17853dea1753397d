// Stand-in for the PullRefreshLayout widget's RefreshDrawable (com.baoyz.widget), which no registry
// serves: the drawable a PullRefreshLayout draws above its child while it is pulled or refreshing.
package com.baoyz.widget;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class RefreshDrawable extends Drawable implements Animatable {

    private final PullRefreshLayout refreshLayout;

    public RefreshDrawable(PullRefreshLayout layout) {
        this.refreshLayout = layout;
    }

    public Context getContext() {
        return refreshLayout != null ? refreshLayout.getContext() : null;
    }

    public PullRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /** How far the pull has gone towards a refresh, from 0 to 1. */
    public abstract void setPercent(float percent);

    public abstract void setColorSchemeColors(int[] colorSchemeColors);

    /** Moves the drawing by {@code offset} pixels as the content is pulled. */
    public abstract void offsetTopAndBottom(int offset);

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
