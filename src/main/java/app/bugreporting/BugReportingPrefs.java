/*
 * Supplies the app's instabug_bug_reporting shared preferences through prefsLazy and turns
 * key/default pairs into BugReportingPreference objects. Those objects read and write through
 * getPrefs.
 */
package app.bugreporting;

import android.content.Context;
import android.content.SharedPreferences;

import app.control.ContextProvider;
import app.di3.ServiceLocator;
import app.support.LazyValue;

import kotlin.Pair;

import instabug.cleanup.CrashReporter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Provides the bug-reporting shared preferences and creates preference properties for its keys.
 */
public abstract class BugReportingPrefs {

    public static final LazyValue prefsLazy;
    static {
        // PrefsFactory is not invoked here; it runs when prefsLazy.getValue is first called from
        // getPrefs.
        prefsLazy = CrashReporter.lazy(PrefsFactory.INSTANCE);
    }

    /** Returns the application's `instabug_bug_reporting` shared preferences instance. */
    public static final SharedPreferences getPrefs() {
        return (SharedPreferences) prefsLazy.getValue();
    }

    /** Creates a [BugReportingPreference] for the given key-value pair. */
    public static final BugReportingPreference createPreference(Pair keyValue) {
        Intrinsics.checkNotNullParameter(keyValue, "keyValue");
        // The pair's first element must be a String, or the cast throws ClassCastException. A null
        // key fails the following null check.
        String key = (String) keyValue.getFirst();
        Intrinsics.checkNotNullParameter(key, "key");
        // The second element becomes the default unchanged and may be of any type.
        Object value = keyValue.getSecond();
        return new BugReportingPreference(key, value);
    }

    public static final class PrefsFactory extends Lambda implements kotlin.jvm.functions.Function0 {
        public static final PrefsFactory INSTANCE = new PrefsFactory();

        public PrefsFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = ContextProvider.getApplicationContext();
            // Without an application context the factory yields null, so getPrefs returns null and
            // callers must cope with it.
            SharedPreferences prefs = context != null
                    ? ServiceLocator.getSharedPref(context, "instabug_bug_reporting")
                    : null;
            return prefs;
        }
    }
}
