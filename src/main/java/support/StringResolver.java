/*
 * Copies the context's configuration, sets the locale on the copy, and reads through a context
 * built from it, so the caller's context keeps its own locale.
 */
package support;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Reads a string resource in a given locale. */
public final class StringResolver {
    private StringResolver() {
    }

    public static String getString(int resId, Context context, Locale locale, Object[] args) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        if (locale != null) {
            configuration.setLocale(locale);
        }
        Context localized = context.createConfigurationContext(configuration);
        // With args, the format placeholders are filled: "%1$d items" with {3} gives "3 items".
        return args == null ? localized.getString(resId) : localized.getString(resId, args);
    }
}
