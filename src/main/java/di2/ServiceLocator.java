/*
 * Holds the session-replay object graph as static Kotlin Lazy values, each backed by one factory
 * singleton in this package. A value is built on its first getValue. Many factories read other
 * providers, so a first access can build a chain of them; for example, requestProvider first
 * builds contextProvider. Field names do not match factory names: contextProvider holds
 * TimeFactory's result, and configProvider holds ContextFactory's.
 */
package di2;

import kotlin.LazyKt;
import kotlin.Lazy;
import app.control.Filter2;

import app.locator.LogContext;

import app.monitoring.SessionDataStore;

import replay.SessionReplayApi;

import cache.SessionCacheManagerImpl;

import sessionreplay.SessionMetadataStore;
import sessionreplay.SessionReplayDirectory;
import sessionreplay.SessionSyncer;


public final class ServiceLocator {

    public static final ServiceLocator INSTANCE = new ServiceLocator();

    /**
     * LazyKt.lazy uses synchronized mode, so each factory runs at most once even when first
     * accesses race; if a factory throws, no value is stored and the next access tries again.
     */
    public static final Lazy eventsProvider = LazyKt.lazy(RequestFactory.INSTANCE);

    public static final Lazy sessionProvider = LazyKt.lazy(SessionFactory.INSTANCE);

    public static final Lazy databaseProvider = LazyKt.lazy(CacheFactory.INSTANCE);

    public static final Lazy cacheProvider = LazyKt.lazy(StorageFactory.INSTANCE);

    public static final Lazy timeProvider = LazyKt.lazy(SyncFactory.INSTANCE);


    public static final Lazy logProvider = LazyKt.lazy(DeviceInfoFactory.INSTANCE);

    public static final Lazy executorProvider = LazyKt.lazy(LogFactory.INSTANCE);

    public static final Lazy networkProvider = LazyKt.lazy(NetworkFactory.INSTANCE);

    public static final Lazy queueProvider = LazyKt.lazy(QueueFactory.INSTANCE);

    public static final Lazy syncProvider = LazyKt.lazy(SyncHandlerFactory.INSTANCE);

    public static final Lazy contextProvider = LazyKt.lazy(TimeFactory.INSTANCE);

    public static final Lazy configProvider = LazyKt.lazy(ContextFactory.INSTANCE);

    public static final Lazy requestProvider = LazyKt.lazy(ConfigFactory.INSTANCE);

    public static final Lazy storageProvider = LazyKt.lazy(SettingsFactory.INSTANCE);

    public static final Lazy dispatcherProvider = LazyKt.lazy(WorkerFactory.INSTANCE);

    public static final Lazy coordinatorProvider = LazyKt.lazy(CoordinatorFactory.INSTANCE);







    /**
     * Returns the object that LogFactory builds, cast to SessionReplayApi; the first call triggers
     * that build.
     */
    public static SessionReplayApi getCoreExecutor() {
        return (SessionReplayApi) executorProvider.getValue();
    }

    /**
     * Builds a new SessionSyncer on every call without caching it. Each call reads
     * dispatcherProvider, logProvider, databaseProvider and contextProvider, and passes
     * ThrowableFactory as a String-to-BatchFileOperation function.
     */
    public static SessionSyncer createCoordinator() {
        LogContext logContext = LogContext.INSTANCE;
        SessionCacheManagerImpl firestore = SessionCacheManagerImpl.INSTANCE;
        return new SessionSyncer(firestore,
                (Filter2)dispatcherProvider.getValue(),
                (SessionMetadataStore)logProvider.getValue(),
                (SessionReplayDirectory)databaseProvider.getValue(),
                ThrowableFactory.INSTANCE,
                (SessionDataStore)contextProvider.getValue(),
                app.sync3.SessionSyncer.INSTANCE);
    }

    /**
     * The constructor is private, so INSTANCE is the only instance, although all members are
     * static.
     */
    private ServiceLocator() {}
}
