/*
 * Read-only view of session replay settings: size caps, log and sampling numbers, screenshot
 * quality, and availability and enablement checks. SessionReplayConfig reads most Available values
 * from persisted preferences. Most Enabled checks use in-memory flags, some ANDed with those
 * preferences.
 */
package replay;

public interface ReplayQueries {
    boolean canRecordUserSteps();

    float getMaxScreenshotsSizePerSession();

    float getMaxSdkSize();

    float getMaxSessionSize();

    int getMaxLogs();

    int getSamplingRate();

    float getScreenshotsCompressionQuality2();

    boolean isCallbackEnabled2();

    boolean isIbgLogsAvailable();

    boolean isIbgLogsEnabled();

    boolean isIbgLogsFlag();

    boolean isMonitoringAvailable2();

    boolean isModeOneEnabled();

    boolean isModeTwoEnabled();

    boolean isNetworkCaptureEnabled();

    boolean isNetworkLogsAvailable();

    boolean isNetworkLogsEnabled();

    boolean isSrAvailable();

    boolean isUserStepsAvailable();

    boolean isUserStepsEnabled();

    /** Screenshots are captured: the server allows them and the local flag is on. */
    boolean isScreenshotsEnabled();
}
