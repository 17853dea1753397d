package app.support;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * The app and platform details a session is reported with.
 */
public final class SupportInfo {
    private SupportInfo() {
    }

    /** The OS as "OS Level N", N being the API level. */
    public static String getOs() {
        return "OS Level " + Build.VERSION.SDK_INT;
    }

    public static String getAppVersion(Context context) {
        return DeviceUtils.getAppVersion(context);
    }

    /** The locale the app's resources use, or the default locale without a context. */
    public static String getLocale(Context context) {
        Locale locale = context != null ? context.getResources().getConfiguration().locale : null;
        return (locale != null ? locale : Locale.getDefault()).toString();
    }

    /** The screen as "widthxheight" in pixels, or null without a context. */
    public static String getScreenSize(Context context) {
        if (context == null) {
            return null;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
