package app.crash;

import android.os.Build;

/**
 * Whether this device can run the repro features: reproduction steps with screenshots, and the
 * user steps alone (both need Android 5.0, API 21, or later).
 */
public final class ReproSupport {

    private ReproSupport() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /** Crash reporting is on: the backend makes it available and the app did not turn it off. */
    public static boolean isEnabled() {
        return features.FeatureFlags.isEnabled("CRASH_REPORTING");
    }

    public static boolean isStepsSupported() {
        return Build.VERSION.SDK_INT >= 21;
    }
}
