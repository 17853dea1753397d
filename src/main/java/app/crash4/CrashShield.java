/*
 * Remembers objects that were involved in a failure and reports the failure. When enabled,
 * retainAndReport adds the object to a weakly held set and, if SDK reporting is on, logs the
 * throwable and saves a crash report of type CrashShield. isRetained later checks that set.
 */
package app.crash4;

import app.crashreport.CrashLogger;
import app.crashreport.CrashReporter;
import app.events4.AppContext;
import app.events4.SdkFeatures;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShield {

    /**
     * Defaults to false, so nothing is retained or reported until it is set to true.
     */
    public static boolean enabled;
    public static final Set<Object> retainedObjects;

    static {
        new CrashShield();
        // A set backed by a WeakHashMap drops an entry once its object is otherwise unreachable,
        // so retaining an object here does not keep it alive. Membership uses equals and hashCode.
        retainedObjects = Collections.newSetFromMap(new WeakHashMap<>());
    }

    public static final void retainAndReport(final Object o, final Throwable throwable) {
        // While disabled, the object is not added, so isRetained returns false for anything passed
        // during that time.
        if (!enabled) {
            return;
        }
        retainedObjects.add(o);
        AppContext appContext = AppContext.INSTANCE;
        // Retention happens even when reporting is off. Only the logging and the saved report
        // depend on this check.
        if (SdkFeatures.isReportingEnabled()) {
            CrashLogger.record(throwable);
            int reportFlags = CrashReporter.CrashReportLoader.flags;
            CrashReporter.CrashReportLoader.build(throwable, CrashReporter.CrashReportType.CrashShield).save();
        }
    }

    public static final boolean isRetained(final Object o) {
        return retainedObjects.contains(o);
    }

    private CrashShield() {
    }

}
