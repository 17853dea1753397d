/*
 * Runs feature-flag store operations as tasks on a keyed executor, with every task submitted under
 * the single key "ff_executor". fetchFlags and updateFlags queue a FeatureFlagsSyncTask in mode 0
 * or 1 and return at once. fetchFlagsSync submits a FetchFeatureFlagsTask and blocks until its
 * list is available. The tasks read the config and repository fields of this object directly.
 */
package featureflags;

import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;

import app.featureflags.DbFeatureFlagsStore;
import app.featureflags.FeatureFlagsStore;

import java.util.List;

import app.remoteconfig.SdkLimitsProvider;

public final class FeatureFlagsExecutor implements FeatureFlagsRepository {
    public final FeatureFlagsStore repository;
    public final SdkLimitsProvider config;
    public final KeyedExecutorService executor;

    static {
        new ConstructorMarker(0);
    }

    /**
     * Takes the concrete store and executor types but keeps them as the wider FeatureFlagsStore
     * and KeyedExecutorService.
     */
    public FeatureFlagsExecutor(SdkLimitsProvider config, DbFeatureFlagsStore repository, OrderedExecutor executor) {
        this.config = config;
        this.repository = repository;
        this.executor = executor;
    }

    @Override
    public final void fetchFlags() {
        // Mode 0 makes the task clear the stored flags; it does not read them.
        FeatureFlagsSyncTask task = new FeatureFlagsSyncTask(this, 0);
        executor.executeKeyed("ff_executor", task);
    }

    @Override
    public final void updateFlags() {
        // Mode 1 makes the task trim the stored flags to the configured store limit.
        FeatureFlagsSyncTask task = new FeatureFlagsSyncTask(this, 1);
        executor.executeKeyed("ff_executor", task);
    }

    @Override
    public final List fetchFlagsSync(float timeout) {
        try {
            // The timeout goes to the store read; the get() call below is made without a timeout
            // of its own.
            FetchFeatureFlagsTask task = new FetchFeatureFlagsTask(this, timeout);
            // The result is null when the backend mode is off, and any failure from submission or
            // the wait is rethrown unchanged.
            return (List) executor.submitKeyed("ff_executor", task).get();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {}
        public ConstructorMarker(int i) {
            this();
        }
    }
}
