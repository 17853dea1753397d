package lanberix;

import b00.j_2;

/**
 * Holds the keys and default values of the crash diagnostics settings.
 */
public final class DiagnosticsFlags {
    public static final DiagnosticsFlags instance = new DiagnosticsFlags();
    public static final j_2 lanbeRixAvailable =
            new j_2<>("is_crash_diagnostics_available", Boolean.TRUE);
    /**
     * Defaults to -1 until a baseline time has been stored.
     */
    public static final j_2 osExitInfoTimeBaseline =
            new j_2<>("os_exit_info_time_baseline", -1L);

    private DiagnosticsFlags() {
    }
}
