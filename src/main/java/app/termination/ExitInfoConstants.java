package app.termination;

import b00.j_2;

public final class ExitInfoConstants {
    public static final ExitInfoConstants instance = new ExitInfoConstants();

    /**
     * Stored with default -1 until a baseline is recorded.
     */
    public static final j_2 exitTimeBaseline = new j_2<>("trm_os_exit_info_time_baseline", -1L);

    private ExitInfoConstants() {
    }
}
