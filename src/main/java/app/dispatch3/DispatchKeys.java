package app.dispatch3;

import kotlin.Pair;

/**
 * Preference keys of the fatal hang settings with their defaults: fatal hangs are reported by
 * default, for a main thread blocked longer than 3000 ms.
 */
public final class DispatchKeys {
    public static final DispatchKeys INSTANCE = new DispatchKeys();

    public static final Pair fatalHangsAvailableKey = new Pair<>("fatal_hangs_availability", Boolean.TRUE);
    public static final Pair fatalHangsSensitivityKey = new Pair<>("fatal_hangs_sensitivity", Long.valueOf(3000L));

    private DispatchKeys() {
    }
}
