package app.support;

import android.content.Context;
import android.view.View;

import java.util.Locale;

/**
 * Locale helpers of the SDK's screens: a locale as the backend names it ("en", "pt-BR"), and
 * whether a locale is written right to left.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    public static String getLocaleString(Locale locale) {
        if (locale == null) {
            return null;
        }
        String country = locale.getCountry();
        return country == null || country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + country;
    }

    public static boolean isRtl(Context context) {
        return context != null && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
