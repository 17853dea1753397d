/*
 * Builds and keeps one process-wide holder of the bug-reporting preferences handle, which it gets
 * from ServiceLocator under a fixed name, together with that handle's editor. init builds a new
 * store and replaces the instance on every call. getInstance builds one only on first use, and
 * only when ContextProvider has a context, so it returns null before any context exists.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import app.control.ContextProvider;
import app.di3.ServiceLocator;
import app.prefs.PrefsHandle;

public final class PreferencesStore {

    public static PreferencesStore instance;
    public PrefsHandle preferences;
    public SharedPreferences.Editor editor;

    public static synchronized void init(Context context) {
        PreferencesStore store = new PreferencesStore();
        store.preferences = ServiceLocator.getSharedPref(context, "instabug_bug_reporting");
        PrefsHandle preferences = store.preferences;
        // When ServiceLocator returns no handle, editor stays null and callers must check it
        // before writing.
        if (preferences != null) {
            store.editor = preferences.edit();
        }
        instance = store;
    }

    public static synchronized PreferencesStore getInstance() {
        if (instance == null && ContextProvider.getContext() != null) {
            init(ContextProvider.getContext());
        }
        return instance;
    }
}
