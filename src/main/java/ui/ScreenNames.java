package ui;

import android.app.Activity;

/**
 * The name a screen is reported under: its activity's simple class name (the full class name is
 * reported separately).
 */
public final class ScreenNames {
    private ScreenNames() {
    }

    public static String getScreenName(Activity activity) {
        return activity.getClass().getSimpleName();
    }
}
