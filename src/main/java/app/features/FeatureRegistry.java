package app.features;

import kotlin.jvm.functions.Function0;

/**
 * The crash-side features that can be switched on, each under its key ("ndk", ...).
 */
public final class FeatureRegistry {
    private FeatureRegistry() {
    }

    /** One feature's entry: its key and the check that tells whether it is enabled. */
    public interface Provider {
        Function0 getEnabledCheck();

        String getKey();
    }
}
