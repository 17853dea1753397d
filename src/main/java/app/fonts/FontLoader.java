package app.fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a font resource (the SDK's custom font the app may override).
 */
public final class FontLoader {
    private FontLoader() {
    }

    /** The font; throws Resources.NotFoundException when the resource cannot be read. */
    public static Typeface loadFont(int fontResId, Context context) {
        return ResourcesCompat.getFont(context, fontResId);
    }
}
