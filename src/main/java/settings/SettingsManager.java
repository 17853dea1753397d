package settings;

import android.content.SharedPreferences;

import app.control.FeatureState;
import app.settings5.PrefsEditor;
import features.FeatureFlags;

/** Fetches the events SDK's app settings; its callback type is implemented by the merged dispatcher. */
public final class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    private static volatile boolean migrating;

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    /** The state the app set for the feature, else the given default. */
    public static FeatureState getFeatureState(String key, boolean defaultValue) {
        FeatureState state = FeatureFlags.getInstance().states.get(key);
        if (state != null) {
            return state;
        }
        return defaultValue ? FeatureState.ENABLED : FeatureState.DISABLED;
    }

    public static void setMigrating(boolean value) {
        migrating = value;
    }

    public static boolean isMigrating() {
        return migrating;
    }

    /** The SDK's old UUID ("ib_uuid"), or null. */
    public static String getUuid() {
        PrefsEditor editor = PrefsEditor.getInstance();
        if (editor == null) {
            return null;
        }
        SharedPreferences preferences = editor.preferences;
        return preferences == null ? null : preferences.getString("ib_uuid", null);
    }

    public interface Callback {
    }
}
