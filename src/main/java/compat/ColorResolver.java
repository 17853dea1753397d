/*
 * Static drawable lookup through ContextCompat; private constructors keep both classes from being
 * instantiated.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Resource lookups that work on every API level. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static final class Drawables {
        private Drawables() {
        }

        /**
         * ContextCompat picks the lookup call suited to the device's API level.
         */
        public static Drawable getDrawable(Context context, int resId) {
            return ContextCompat.getDrawable(context, resId);
        }
    }
}
