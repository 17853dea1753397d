package repro;

import app.reporting.ReproConfigProvider;

/**
 * Adds fatal-hang settings to the reporting provider; both are persisted preferences.
 */
public interface ReproConfig extends ReproConfigProvider {
    void setFatalHangsAvailable(boolean available);

    boolean isFatalHangsAvailable();

    void setFatalHangsSensitivity(long sensitivity);

    long getFatalHangsSensitivity();

    /** Repro steps go with crash-type reports: the steps are available. */
    default boolean isReproStepsEnabled() {
        return isStepsAvailable();
    }

    /** Repro screenshots go with crash-type reports: repro is available. */
    default boolean isReproScreenshotsEnabled() {
        return isReproAvailable();
    }
}
