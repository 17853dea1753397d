/*
 * Lazily builds one shared wrapper around the SDK's private preferences file. getInstance is
 * synchronized, so concurrent first calls create only one instance, and it returns null until a
 * context is available.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.control.ContextProvider;

/**
 * The SDK's settings preferences file; null until the SDK has a context.
 */
public final class SettingsEditor {
    public static volatile SettingsEditor instance;
    public final SharedPreferences preferences;

    private SettingsEditor(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized SettingsEditor getInstance() {
        if (instance == null) {
            Context context = ContextProvider.getContext();
            // Nothing is cached here, so a later call retries once a context exists.
            if (context == null) {
                return null;
            }
            instance = new SettingsEditor(context.getSharedPreferences("instabug", Context.MODE_PRIVATE));
        }
        return instance;
    }
}
