/*
 * Lazily builds and caches two process-wide objects: the SDK limits, and a feature-flags
 * repository that uses a database-backed store and the background executor's ordered executor.
 * Both getters are synchronized on the class, so concurrent first calls create only one instance
 * of each.
 */
package featureflags;

import app.database.DatabaseManager;
import app.featureflags.DbFeatureFlagsStore;
import app.remoteconfig.SdkLimits;
import mv.concurrent.BackgroundExecutor;

/**
 * The feature flags' settings and store.
 */
public final class FeatureFlagsServices {
    private static SdkLimits configurations;
    private static FeatureFlagsRepository dataSource;

    private FeatureFlagsServices() {
    }

    public static synchronized SdkLimits getConfigurations() {
        if (configurations == null) {
            configurations = new SdkLimits();
        }
        return configurations;
    }

    public static synchronized FeatureFlagsRepository getDataSource() {
        if (dataSource == null) {
            // Goes through getConfigurations, so the repository always uses the same cached
            // SdkLimits instance.
            dataSource = new FeatureFlagsExecutor(getConfigurations(), new DbFeatureFlagsStore(DatabaseManager.getInstance()), BackgroundExecutor.getInstance().orderedExecutor);
        }
        return dataSource;
    }
}
