/*
 * Holds preference keys paired with default values for crash diagnostics, and reads the exit-info
 * time baseline from the crash preferences.
 */
package crashdiagnostics;

import kotlin.Pair;

public final class DiagnosticsFlags {
    public static final DiagnosticsFlags instance = new DiagnosticsFlags();
    public static final Pair crashDiagnosticsAvailable =
            new Pair<>("is_crash_diagnostics_available", Boolean.TRUE);
    public static final Pair osExitInfoTimeBaseline =
            new Pair<>("os_exit_info_time_baseline", -1L);

    private DiagnosticsFlags() {
    }

    /** The stored time before which exit infos were already read; -1 until one is stored. */
    public static long getOsExitInfoTimeBaseline() {
        android.content.SharedPreferences preferences = app.crash2.CrashPrefsStore.getCrashPrefs();
        // The default is the pair's second value, so the method also returns -1 when there is no
        // preferences store.
        long fallback = ((Long) osExitInfoTimeBaseline.getSecond()).longValue();
        return preferences != null ? preferences.getLong((String) osExitInfoTimeBaseline.getFirst(), fallback) : fallback;
    }
}
