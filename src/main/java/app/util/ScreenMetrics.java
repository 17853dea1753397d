package app.util;

import android.content.res.Resources;

public final class ScreenMetrics {

    public final int screenWidth;

    public final int largeSizePx;

    public final int smallSizePx;

    public final int mediumSizePx;

    public final int columnCount;

    public ScreenMetrics() {
        float density = Resources.getSystem().getDisplayMetrics().density;

        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Pixel sizes come from the system display density; at density 2, large is 72 px.
        largeSizePx = (int) (36 * density);
        smallSizePx = (int) (20 * density);
        mediumSizePx = (int) (26 * density);
        // Counts how many large-size columns fit across the screen width, rounded down.
        columnCount = screenWidth / largeSizePx;
    }
}
