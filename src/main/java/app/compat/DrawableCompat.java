/*
 * Helpers that tint drawables, set outline paths and read solid colors from drawables, choosing a
 * code path by Build.VERSION.SDK_INT. setTintCompat changes the given drawable in place, while
 * tintDrawable returns a wrapped and mutated drawable whenever a tint is given. The nested
 * Api29Impl and Api30Impl classes keep the newer Outline calls in separate methods, which
 * setConvexPathCompat reaches only after its version checks.
 */
package app.compat;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;


public final class DrawableCompat {

    private DrawableCompat() {
    }

    public static void setTintCompat(Drawable drawable, int tintColor) {
        // Only the exact value Color.TRANSPARENT counts as no tint: 0x00000000 clears the tint,
        // while 0x00FF0000, also fully transparent, is applied as a tint.
        boolean hasTint = tintColor != Color.TRANSPARENT;
        // This is an equality test, not a range: only API 21 uses a SRC_IN color filter, and every
        // other level goes through the androidx tint calls.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if (hasTint) {
                drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            } else {
                drawable.setColorFilter(null);
            }
        } else if (hasTint) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, tintColor);
        } else {
            androidx.core.graphics.drawable.DrawableCompat.setTintList(drawable, null);
        }
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        // Below M an untinted drawable is still mutated, so later changes to it don't reach other
        // drawables that share its resource state.
        boolean forceFix = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
        Drawable result = null;
        if (drawable != null) {
            if (tint != null) {
                // Wrapping and then mutating puts the tint list on a private copy; a null drawable
                // skips all of this and the method returns null.
                Drawable wrapped = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable).mutate();
                androidx.core.graphics.drawable.DrawableCompat.setTintList(wrapped, tint);
                if (tintMode != null) {
                    androidx.core.graphics.drawable.DrawableCompat.setTintMode(wrapped, tintMode);
                }
                result = wrapped;
            } else if (forceFix) {
                drawable.mutate();
                result = drawable;
            } else {
                result = drawable;
            }
        }
        return result;
    }

    public static void setConvexPathCompat(Outline outline, Path path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Impl.setPath(outline, path);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                Api29Impl.setConvexPath(outline, path);
            } catch (IllegalArgumentException ignored) {
            }
            return;
        }
        // Below Q a non-convex path is skipped without error and the outline is left untouched, so
        // setConvexPath only ever gets convex paths here.
        if (!path.isConvex()) {
            return;
        }
        Api29Impl.setConvexPath(outline, path);
    }

    public static ColorStateList getColorStateListOf(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            int color = ((ColorDrawable) drawable).getColor();
            return ColorStateList.valueOf(color);
        }
        // ColorDrawable is tested first; any other drawable yields null, and so does a
        // ColorStateListDrawable before Q.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    public static final class Api29Impl {
        private Api29Impl() {
        }

        public static void setConvexPath(Outline outline, Path path) {
            outline.setConvexPath(path);
        }
    }

    public static final class Api30Impl {
        private Api30Impl() {
        }

        public static void setPath(Outline outline, Path path) {
            outline.setPath(path);
        }
    }
}
