/*
 * Writes the announcements' last fetch time into their preferences file.
 */
package announcement.settings;

import android.content.SharedPreferences;

/**
 * The announcements' settings over their preferences: when announcements were last fetched.
 */
public final class AnnouncementsSettings {
    private static final AnnouncementsSettings instance = new AnnouncementsSettings();

    public static AnnouncementsSettings getInstance() {
        return instance;
    }

    /**
     * If the preferences don't exist yet, the time is dropped. apply saves it in the background
     * without blocking the caller.
     */
    public static void setLastFetchedAt(long time) {
        AnnouncementsPreferences preferences = AnnouncementsPreferences.getInstance();
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.editor;
            editor.putLong("announcements_last_fetch_time", time);
            editor.apply();
        }
    }
}
