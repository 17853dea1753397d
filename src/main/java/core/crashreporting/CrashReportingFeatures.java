/*
 * Read and write switches for crash reporting, non-fatal reporting, metadata immediate sync and
 * the crash metadata callback, each exposed as a boolean getter and setter.
 */
package core.crashreporting;

public abstract interface CrashReportingFeatures {
    boolean isMetadataImmediateSyncAvailable();
    boolean isCrashReportingAvailable();
    boolean isNonFatalReportingAvailable();
    void setCrashMetaDataCallbackEnabled(boolean enabled);
    boolean isCrashMetaDataCallbackEnabled();

    void setCrashReportingAvailable(boolean available);
    void setMetadataImmediateSyncAvailable(boolean available);
    void setNonFatalReportingAvailable(boolean available);
}
