/*
 * Process-wide access to the preference store from PreferenceFactory through one SharedPreferences
 * and one shared Editor, created by the first getInstance call that finds a context.
 */
package app.settings5;

import android.content.Context;
import android.content.SharedPreferences;

import app.control.ContextProvider;

import app.prefs.PreferenceFactory;

public final class PrefsEditor {
    public static PrefsEditor INSTANCE;
    public SharedPreferences.Editor editor;
    public final SharedPreferences preferences;

    public final void removePercentage(String str) {
        // E.g. key "crash" removes "crash_percentage"; apply writes to disk asynchronously.
        this.editor.remove(str.concat("_percentage"));
        this.editor.apply();
    }

    private PrefsEditor() {
        SharedPreferences instance = PreferenceFactory.getPreferences();
        this.preferences = instance;
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            this.editor = sharedPreferences.edit();
        }
    }

    public final boolean getBoolean(String str, boolean z) {
        // Falls back to the default z when no store was available at construction.
        return this.preferences == null ? z : this.preferences.getBoolean(str, z);
    }

    public final void remove(String str) {
        this.editor.remove(str);
        this.editor.apply();
    }

    public static synchronized PrefsEditor getInstance() {
        Context context = ContextProvider.getContext();
        // Returns null while no context exists, and creation is retried on the next call, so
        // callers must handle null.
        if (INSTANCE == null && context != null) {
            INSTANCE = new PrefsEditor();
        }
        return INSTANCE;
    }
}
