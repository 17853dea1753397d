package app.sdk;

/**
 * The SDK's cache settings: how many days cached entries are kept, the sync mode (0 off) and
 * whether offline use is allowed while the SDK is disabled.
 */
public final class SdkConfig {
    public final int cacheDays;
    public final int mode;
    public final boolean offlineEnabled;

    public SdkConfig(int cacheDays, int mode, boolean offlineEnabled) {
        this.cacheDays = cacheDays;
        this.mode = mode;
        this.offlineEnabled = offlineEnabled;
    }
}
