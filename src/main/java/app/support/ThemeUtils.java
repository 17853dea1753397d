/*
 * Reads attributes from a context's theme, either as a resolved color or as raw TypedValue data.
 */
package app.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

/**
 * Resolves values of attributes from a context's theme.
 */
public final class ThemeUtils {
    public static int getThemeColor(Context context, int attr) {
        int colorId = attr;
        int[] attrs = {colorId};
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs);
        // Yields the default 0 when the attribute is absent or is not a color. recycle() hands the
        // array back for reuse.
        int color = typedArray.getColor(0, 0);
        typedArray.recycle();

        return color;
    }

    public static int getThemeAttrData(int attr, Context context) {
        TypedValue backgroundColor = new TypedValue();
        // With true, references are followed to the final value. An unresolved attribute leaves
        // data at 0.
        context.getTheme().resolveAttribute(attr, backgroundColor, true);
        return backgroundColor.data;
    }
}
