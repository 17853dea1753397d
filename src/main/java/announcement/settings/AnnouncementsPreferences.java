/*
 * Lazily creates the one shared handle on the announcements' private preferences file, wrapped in
 * SecurePreferences, together with one editor reused by every writer.
 */
package announcement.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.control.ContextProvider;
import app.prefs.SecurePreferences;

/**
 * The announcements' own preferences file (last fetch time, last locale, resolved country); null
 * until the SDK has a context.
 */
public final class AnnouncementsPreferences {
    private static AnnouncementsPreferences instance;

    public final SecurePreferences preferences;
    public final SharedPreferences.Editor editor;

    private AnnouncementsPreferences(Context context) {
        this.preferences = new SecurePreferences(context.getSharedPreferences("instabug_announcements", Context.MODE_PRIVATE));
        this.editor = preferences.edit();
    }

    /**
     * With no application context yet, this returns null and leaves instance unset, so a later
     * call tries again. Being synchronized keeps it to one instance.
     */
    public static synchronized AnnouncementsPreferences getInstance() {
        if (instance == null) {
            Context context = ContextProvider.getApplicationContext();
            if (context != null) {
                instance = new AnnouncementsPreferences(context);
            }
        }
        return instance;
    }
}
