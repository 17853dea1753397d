package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.runtime.ServiceLocator;
import kotlin.Lazy;

/**
 * The APM preferences file, opened once a context exists; a read before that gets null and the
 * next read tries again.
 */
public final class ApmPreferences {
    public static final String NAME = "instabug_apm";

    public static final Lazy<SharedPreferences> lazyPreferences = new Lazy<SharedPreferences>() {
        private SharedPreferences preferences;

        @Override
        public synchronized SharedPreferences getValue() {
            if (preferences == null) {
                Context context = ServiceLocator.getAppContext();
                preferences = context != null ? context.getSharedPreferences(NAME, Context.MODE_PRIVATE) : null;
            }
            return preferences;
        }

        @Override
        public synchronized boolean isInitialized() {
            return preferences != null;
        }
    };
}
