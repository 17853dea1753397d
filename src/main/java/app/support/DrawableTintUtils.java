package app.support;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import features.FeatureFlags;

/**
 * Tints drawables with the SDK's primary color.
 */
public final class DrawableTintUtils {

    /**
     * Replaces the drawable's color filter with the primary color,
     * applied in {@link PorterDuff.Mode#SRC_IN} mode.
     */
    public static void tintDrawable(Drawable drawable) {
        // The color is read on every call, so later changes to the primary color apply to
        // drawables tinted afterwards.
        int themeColor = FeatureFlags.getPrimaryColor();
        drawable.clearColorFilter();
        // SRC_IN keeps the drawable's alpha shape and paints it entirely in the color.
        drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_IN);
    }
}
