/*
 * Central registry of the crash module's shared services. Each field is a Kotlin lazy value that
 * wraps one factory from this package, so every service is built once, on the first getValue, and
 * reused afterwards. Some factories read other entries while they run; SessionCacheFactory, for
 * example, reads the cache and client entries, which are then built first on demand. Typed getters
 * cover a few entries, and the rest are read straight from the fields.
 */
package di;

import app.repro.ReproConfigurations;

import com.instabug.commons.caching.SessionCacheDirectory;

import crashhandling.CrashHandler;

import incidents.IncidentNetwork;
import incidents.IncidentReporter;

import kotlin.Lazy;
import kotlin.LazyKt;
import settings.CrashSettings;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still run each factory only
     * once.
     */
    public static final Lazy eventStoreProvider = LazyKt.lazy(EventStoreFactory.INSTANCE);
    public static final Lazy networkProvider = LazyKt.lazy(NetworkFactory.INSTANCE);
    public static final Lazy crashHandlerProvider = LazyKt.lazy(CrashHandlerFactory.INSTANCE);
    /**
     * Holds the CrashesCacheDirectory built by ActionExecutorFactory, which getSessionDirectory
     * reads as a SessionCacheDirectory.
     */
    public static final Lazy sessionDirectoryProvider = LazyKt.lazy(ActionExecutorFactory.INSTANCE);
    public static final Lazy executorProvider = LazyKt.lazy(ExecutorFactory.INSTANCE);
    public static final Lazy analyticsProvider = LazyKt.lazy(AnalyticsFactory.INSTANCE);
    public static final Lazy clientProvider = LazyKt.lazy(ClientFactory.INSTANCE);
    public static final Lazy sessionCacheProvider = LazyKt.lazy(SessionCacheFactory.INSTANCE);
    public static final Lazy cacheProvider = LazyKt.lazy(CacheStoreFactory.INSTANCE);
    public static final Lazy reportProvider = LazyKt.lazy(ReportFactory.INSTANCE);
    public static final Lazy reportStoreProvider = LazyKt.lazy(ReportStoreFactory.INSTANCE);
    public static final Lazy settingsProvider = LazyKt.lazy(SettingsFactory.INSTANCE);
    public static final Lazy attachmentProvider = LazyKt.lazy(AttachmentFactory.INSTANCE);

    public static final CrashHandler getCrashHandler() {
        return (CrashHandler) crashHandlerProvider.getValue();
    }

    /**
     * Reads cacheProvider, the ReproConfigs built by CacheStoreFactory. sessionCacheProvider is a
     * different entry.
     */
    public static final ReproConfigurations getSessionCache() {
        return (ReproConfigurations) cacheProvider.getValue();
    }

    public static final SessionCacheDirectory getSessionDirectory() {
        return (SessionCacheDirectory) sessionDirectoryProvider.getValue();
    }

    public static IncidentNetwork getNetwork() {
        return (IncidentNetwork) networkProvider.getValue();
    }

    public static final IncidentReporter getEventStore() {
        return (IncidentReporter) eventStoreProvider.getValue();
    }

    public static final CrashSettings getSettings() {
        return (CrashSettings) settingsProvider.getValue();
    }

    private ServiceLocator() {}
}
