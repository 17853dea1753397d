/*
 * Callable behind fetchFlagsSync that reads the flags from the store with the given timeout, or
 * returns null when getMode2() on the config is zero. It runs on the executor, and its result is
 * what the blocked caller receives.
 */
package featureflags;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import logging.SdkLogger;

public final class FetchFeatureFlagsTask implements Callable {
    public final float timeout;
    public final FeatureFlagsExecutor owner;

    public FetchFeatureFlagsTask(FeatureFlagsExecutor owner, float timeout) {
        this.owner = owner;
        this.timeout = timeout;
    }

    @Override
    public final Object call() {
        Object flags;
        FeatureFlagsExecutor owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (owner.config.getMode2() != 0) {
            flags = owner.repository.getFeatureFlags(this.timeout);
        } else {
            SdkLogger.log(3, "Feature flags mode is disabled from BE", null);
            flags = null;
        }
        return flags;
    }
}
