package core.crashreporting;

/**
 * The crash reports' repro steps settings the SDK keeps (one for the process).
 */
public final class ReproConfigs {
    private static final RensaFenSettingsImpl config = new RensaFenSettingsImpl();

    private ReproConfigs() {
    }

    public static RensaFenSettingsImpl getConfig() {
        return config;
    }
}
