package app.reporting;

/**
 * The repro settings of a reporting feature: whether repro steps and repro are available from the
 * backend, enabled by the user and supported on this device.
 */
public interface ReproConfigProvider {
    void setUnsupported(boolean unsupported);

    int getVersion();

    boolean isReproEnabled();

    boolean isStepsEnabled();

    boolean isReproAvailable();

    boolean isStepsAvailable();

    void setStepsEnabled(boolean enabled);

    void setReproEnabled(boolean enabled);

    boolean isDeviceSupported();
}
