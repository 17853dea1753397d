/*
 * Non-instantiable holder of one constant, a key string paired with a default of -1.
 */
package app.termination;

import kotlin.Pair;

public final class ExitInfoConstants {
    public static final ExitInfoConstants instance = new ExitInfoConstants();

    public static final Pair exitTimeBaseline = new Pair<>("trm_os_exit_info_time_baseline", -1L);

    private ExitInfoConstants() {
    }
}
