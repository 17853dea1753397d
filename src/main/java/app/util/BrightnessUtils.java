package app.util;

import colors.ColorTools;

public final class BrightnessUtils {
    /**
     * Colours with luminance under 0.5 count as dark.
     */
    public static boolean isDark(int i) {
        return ColorTools.luminance(i) < 0.5d;
    }
}
