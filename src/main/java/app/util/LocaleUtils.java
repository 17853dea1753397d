package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Helpers for the user's language and localized action names.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * @param context parent component with access to preferences
     * @return saved language or default locale
     */
    public static String getUserLanguage(Context context) {
        Locale defaultLocale = Resources.getSystem().getConfiguration().locale;
        // Falls back to "en_US" only when the system locale is null.
        String defaultLanguage = defaultLocale != null ? defaultLocale.toString() : "en_US";

        return PreferenceManager.getDefaultSharedPreferences(context).getString("userLanguage", defaultLanguage);
    }

    /**
     * Looks up the localized name of an action.
     *
     * @param context parent component with access to localized resource files
     * @param action  action keyword
     * @return the localized name, or the keyword itself if no resource exists
     */
    public static String lookupUserAction(Context context, String action) {
        Resources resources = context.getResources();
        // Resource names take the form "useraction_" followed by the keyword; getIdentifier
        // returns 0 when no such resource exists.
        int id = resources.getIdentifier(String.format("%s%s", "useraction_", action),
                "string", context.getPackageName());

        return id > 0 ? context.getString(id) : action;
    }
}
