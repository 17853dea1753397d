package migration;

import android.content.SharedPreferences;

import org.json.JSONException;

import app.settings5.PrefsEditor;
import session.CallbackContext;
import session.SessionInfo;
import settings.SettingsManager;

/** Moves the SDK from its old UUID to the md5 one: the new UUID replaces the old, then the saved migration ends. */
public final class UuidMigrationService {
    private static final UuidMigrationService INSTANCE = new UuidMigrationService();

    public static UuidMigrationService getInstance() {
        return INSTANCE;
    }

    public void migrateUuid(String oldUuid, String newUuid, CallbackContext context) throws JSONException {
        PrefsEditor editor = PrefsEditor.getInstance();
        if (editor != null && editor.preferences != null) {
            SharedPreferences.Editor edit = editor.preferences.edit();
            edit.putString("ib_uuid", context.newUuid).apply();
        }
        SessionInfo.clearMigration();
        SettingsManager.setMigrating(false);
    }
}
