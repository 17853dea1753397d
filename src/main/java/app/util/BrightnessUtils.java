/*
 * Dark means relative luminance under 0.5; mid grey 0xFF808080 is about 0.22, so it counts as
 * dark.
 */
package app.util;

import androidx.core.graphics.ColorUtils;

public final class BrightnessUtils {
    public static boolean isDark(int i) {
        return ColorUtils.calculateLuminance(i) < 0.5d;
    }
}
