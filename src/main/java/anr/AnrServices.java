/*
 * Lazily builds and holds the shared ANR services: a background-ANR directory over the session
 * cache directory, an availability object built from crash-reporting features and a migration
 * store, and a config listener that wraps that same availability object. Each value is created by
 * its factory singleton on the first getValue() and reused after that. Kotlin's lazy() defaults to
 * synchronized initialisation, so concurrent first calls build one instance. Reading configLazy
 * forces migratorLazy first, because its factory calls getMigrator().
 */
package anr;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.instabug.commons.caching.SessionCacheDirectory;
import config.AnrConfig;
import core.crashreporting.CrashReportingFeatures;
import di.ServiceLocator;
import config.ConfigProvider;
import config.MigrationStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnrServices {
    private AnrServices() {
    }

    public static final AnrServices INSTANCE = new AnrServices();

    public static final Lazy cacheDirectoryLazy = LazyKt.lazy(CacheDirectoryFactory.INSTANCE);

    public static final Lazy migratorLazy = LazyKt.lazy(MigrationServiceFactory.INSTANCE);

    /**
     * Despite the factory's name, this holds a BgAnrConfigListener built on the object that
     * migratorLazy holds.
     */
    public static final Lazy configLazy = LazyKt.lazy(MigratorFactory.INSTANCE);

    /**
     * Returns the availability object from migratorLazy, building it on the first call; the cast
     * requires the factory's BgAnrAvailability to be an AnrFeatureState.
     */
    public static AnrFeatureState getMigrator() {
        return (AnrFeatureState) migratorLazy.getValue();
    }

    public static final class CacheDirectoryFactory extends Lambda implements Function0 {
        public static final CacheDirectoryFactory INSTANCE = new CacheDirectoryFactory();

        public CacheDirectoryFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            AnrServices.INSTANCE.getClass();
            SessionCacheDirectory directory = ServiceLocator.getSessionDirectory();
            return new BgAnrDirectory(directory);
        }
    }

    public static final class MigrationServiceFactory extends Lambda implements Function0 {
        public static final MigrationServiceFactory INSTANCE = new MigrationServiceFactory();

        public MigrationServiceFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Object properties = BgAnrAvailability.properties;

            AnrServices.INSTANCE.getClass();
            CrashReportingFeatures features = ConfigProvider.get();
            MigrationStore store = AnrConfig.get();
            return new BgAnrAvailability(features, store);
        }
    }

    public static final class MigratorFactory extends Lambda implements Function0 {
        public static final MigratorFactory INSTANCE = new MigratorFactory();

        public MigratorFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            AnrServices.INSTANCE.getClass();
            AnrFeatureState featureState = AnrServices.getMigrator();
            return new BgAnrConfigListener(featureState);
        }
    }
}
