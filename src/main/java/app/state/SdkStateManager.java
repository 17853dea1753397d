package app.state;

import org.json.JSONObject;

import features.FeatureFlags;

/**
 * The SDK's state that depends on its version: when the SDK version changes (a newer or an older
 * SDK than the last run), the features last fetched are forgotten so that they are fetched again.
 */
public final class SdkStateManager {
    private static final SdkStateManager instance = new SdkStateManager();

    private SdkStateManager() {
    }

    public static SdkStateManager getInstance() {
        return instance;
    }

    public void reset() {
        FeatureFlags.update(new JSONObject());
    }
}
