package sessionreplay;

/**
 * Told whether the session replay feature is available, and hands that to the callbacks registered
 * with it.
 */
public interface FeatureStateListener {
    /** Registers a callback, once. */
    void onResult(BooleanCallback callback);

    /** The feature's availability changed. */
    void onResult(boolean available);
}
