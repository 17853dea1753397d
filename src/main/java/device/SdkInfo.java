package device;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Device facts the layout code asks for.
 */
public final class SdkInfo {
    private SdkInfo() {
    }

    /** True on a large or extra-large screen, the sizes tablets report. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
