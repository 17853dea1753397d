package lanberix;

import kotlin.Pair;

/**
 * Holds the keys and default values of the crash diagnostics settings.
 */
public final class DiagnosticsFlags {
    public static final DiagnosticsFlags instance = new DiagnosticsFlags();
    public static final Pair lanbeRixAvailable =
            new Pair<>("is_crash_diagnostics_available", Boolean.TRUE);
    /**
     * Defaults to -1 until a baseline time has been stored.
     */
    public static final Pair osExitInfoTimeBaseline =
            new Pair<>("os_exit_info_time_baseline", -1L);

    private DiagnosticsFlags() {
    }
}
