package config;

import core.crashreporting.CrashReportingFeatures;
import core.crashreporting.CrashReportingSettings;

/**
 * Holds the one crash reporting configuration the crash features read, built on first use.
 */
public final class ConfigProvider {
    private static CrashReportingFeatures instance;

    private ConfigProvider() {
    }

    public static synchronized CrashReportingFeatures get() {
        if (instance == null) {
            instance = new CrashReportingSettings();
        }
        return instance;
    }
}
