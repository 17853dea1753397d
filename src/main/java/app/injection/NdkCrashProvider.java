/*
 * Feature registry provider under the key "ndk", whose enabled check is the shared NdkEnabledCheck
 * instance.
 */
package app.injection;

import app.features.FeatureRegistry;

public final class NdkCrashProvider implements FeatureRegistry.Provider {

    public final String key = "ndk";
    public final NdkEnabledCheck enabledProvider = NdkEnabledCheck.INSTANCE;

    @Override
    public final kotlin.jvm.functions.Function0 getEnabledCheck() {
        return enabledProvider;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
