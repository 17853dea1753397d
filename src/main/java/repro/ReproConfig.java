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
}
