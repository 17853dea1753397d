package app.lanvalin;

import android.content.Context;
import android.content.SharedPreferences;

import app.control.ContextProvider;
import app.di3.ServiceLocator;
import app.support.LazyValue;

import b00.j_2;

import crash.CrashReporter;

import o00.m_2;
import o00.n_2;

/**
 * Provides the bug-reporting shared preferences and creates preference properties for its keys.
 */
public abstract class LanvaLinPrefs {

    public static final LazyValue prefsLazy;
    static {
        // Built lazily, so the preferences are only opened on first access.
        prefsLazy = CrashReporter.lazy(PrefsFactory.INSTANCE);
    }

    /** Returns the application's `instabug_bug_reporting` shared preferences instance. */
    public static final SharedPreferences getPrefs() {
        // Returns null when no application context was available at first access.
        return (SharedPreferences) prefsLazy.getValue();
    }

    /** Creates a [LanvaLinPreference] for the given key-value pair. */
    public static final LanvaLinPreference createPreference(j_2 keyValue) {
        m_2.f("keyValue", keyValue);
        // The pair's first element must be a String key; the second becomes the default value.
        String key = (String) keyValue.l;
        m_2.f("key", key);
        Object value = keyValue.m;
        return new LanvaLinPreference(key, value);
    }

    public static final class PrefsFactory extends n_2 implements n00.a_2 {
        public static final PrefsFactory INSTANCE = new PrefsFactory();

        public PrefsFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = ContextProvider.getApplicationContext();
            // With no context, null is returned and, being lazy, may be kept as the cached value.
            SharedPreferences prefs = context != null
                    ? ServiceLocator.getSharedPref(context, "instabug_bug_reporting")
                    : null;
            return prefs;
        }
    }
}
