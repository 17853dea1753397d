package app.crashes;

import repro.ReproConfig;
import repro.ReproConfigImpl;

/**
 * The crash features' own singletons, built on first use: the fatal-hangs and repro
 * configuration kept in preferences.
 */
public final class CrashesServiceLocator {
    public static final CrashesServiceLocator INSTANCE = new CrashesServiceLocator();
    private static ReproConfig configurationsProvider;

    private CrashesServiceLocator() {
    }

    public static synchronized ReproConfig getConfigurationsProvider() {
        if (configurationsProvider == null) {
            configurationsProvider = new ReproConfigImpl();
        }
        return configurationsProvider;
    }
}
