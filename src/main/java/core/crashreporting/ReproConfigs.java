package core.crashreporting;

/**
 * The crash reports' repro steps settings the SDK keeps (one for the process).
 */
public final class ReproConfigs {
    private static final ReproStepsSettingsImpl config = new ReproStepsSettingsImpl();

    private ReproConfigs() {
    }

    public static ReproStepsSettingsImpl getConfig() {
        return config;
    }
}
