package app.crash.ratelimit;

import android.content.SharedPreferences;

import app.control.ContextProvider;
import app.crash2.CrashPrefsStore;

/**
 * The crash reporting preferences file; there is none until the SDK has a context.
 */
public final class CrashPrefsHolder {
    private static CrashPrefsHolder instance;

    public final SharedPreferences preferences;

    private CrashPrefsHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized CrashPrefsHolder getInstance() {
        if (instance == null && ContextProvider.getApplicationContext() != null) {
            instance = new CrashPrefsHolder(CrashPrefsStore.getCrashPrefs());
        }
        return instance;
    }
}
