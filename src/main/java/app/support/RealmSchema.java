package app.support;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Reads an SDK string in the SDK's locale (which may differ from the device's), filling its format
 * arguments when there are any.
 */
public final class RealmSchema {

    private RealmSchema() {
    }

    public static String localize(int stringResId, Context context, Locale locale, Object[] args) {
        if (context == null) {
            return "";
        }
        Resources resources = context.getResources();
        if (locale != null) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources = context.createConfigurationContext(configuration).getResources();
        }
        return args == null || args.length == 0 ? resources.getString(stringResId) : resources.getString(stringResId, args);
    }

    /** Whether text of the locale is written right to left. */
    public static boolean isRtl(java.util.Locale locale) {
        return android.text.TextUtils.getLayoutDirectionFromLocale(locale) == android.view.View.LAYOUT_DIRECTION_RTL;
    }
}
