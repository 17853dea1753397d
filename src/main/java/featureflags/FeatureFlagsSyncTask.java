/*
 * Background job queued by FeatureFlagsExecutor that changes the stored feature flags according to
 * the mode it was built with. Either change happens only when getMode2() on the config is
 * non-zero; otherwise a level-3 log entry is written and the store is left as it is.
 */
package featureflags;

import app.remoteconfig.SdkLimitsProvider;

import kotlin.jvm.internal.Intrinsics;
import logging.SdkLogger;

public final class FeatureFlagsSyncTask implements Runnable {
    public final int mode;
    public final FeatureFlagsExecutor owner;

    public FeatureFlagsSyncTask(FeatureFlagsExecutor owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        FeatureFlagsExecutor owner = this.owner;
        // Mode 0 clears the stored flags, any other mode trims them to the store limit
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (owner.config.getMode2() != 0) {
                    owner.repository.clearFeatureFlags();
                } else {
                    SdkLogger.log(3, "Feature flags mode is disabled from BE", null);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                SdkLimitsProvider config = owner.config;
                if (config.getMode2() != 0) {
                    // The limit is read when the task runs, so a config change between queueing
                    // and running takes effect.
                    owner.repository.trimFeatureFlags(config.getStoreLimit2());
                } else {
                    SdkLogger.log(3, "Feature flags mode is disabled from BE", null);
                }
                break;
        }
    }
}
