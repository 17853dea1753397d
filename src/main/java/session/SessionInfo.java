package session;

import android.content.SharedPreferences;

import app.settings5.PrefsEditor;

/**
 * The UUID migration's saved state: the UUID the SDK used before ("ib_uuid") is migrated to the
 * md5 one ("ib_md5_uuid") once; the pair being migrated is kept until the migration ends.
 */
public final class SessionInfo {
    public static final SessionInfo INSTANCE = new SessionInfo();

    private SessionInfo() {
    }

    private static SharedPreferences preferences() {
        PrefsEditor editor = PrefsEditor.getInstance();
        return editor != null ? editor.preferences : null;
    }

    public static boolean shouldMigrate() {
        SharedPreferences preferences = preferences();
        if (preferences == null) {
            return false;
        }
        String oldUuid = preferences.getString("ib_uuid", null);
        String newUuid = preferences.getString("ib_md5_uuid", null);
        return oldUuid != null && !oldUuid.equals(newUuid);
    }

    public static void saveMigrationData(String oldUuid, String newUuid) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putString("ib_migration_old_uuid", oldUuid).putString("ib_migration_new_uuid", newUuid).apply();
        }
    }

    public static void clearMigration() {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().remove("ib_migration_old_uuid").remove("ib_migration_new_uuid").apply();
        }
    }
}
