/*
 * Contract for repro settings: enabled and running flags with setters, screenshot availability, a
 * mode, and derived checks for screenshots, steps, video and logs.
 */
package app.repro;

import app.reporting.ReproConfigProvider;

public interface ReproConfigurations {
    boolean isReproEnabled();

    void setEnabled(boolean enabled);

    boolean isReproRunning();

    boolean isEnabled();

    boolean isReproScreenshotsAvailable();

    boolean isReproScreenshotsEnabled();

    void setReproRunning(boolean reproRunning);

    boolean isReproStepsEnabled();

    int getMode();

    void setReproScreenshotsAvailable(boolean rsaEnabled);

    boolean isVideoEnabled();

    boolean isLogsEnabled();
}
