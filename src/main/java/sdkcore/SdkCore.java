package sdkcore;

/**
 * The SDK core; its class is the lock the core's lazily made parts are created under.
 */
public final class SdkCore {
    public static final SdkCore instance = new SdkCore();

    private SdkCore() {
    }
}
