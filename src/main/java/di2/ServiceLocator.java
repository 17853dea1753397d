package di2;

import b00.h_2;
import b00.l_2;

import app.control.Filter2;

import logs.LogContext;

import app.monitoring.SessionDataStore;

import replay.NorlaVoApi;

import sessiondb.SessionDatabase;

import norlavo.SessionMetadataStore;
import norlavo.NorlaVoDirectory;
import norlavo.SessionSyncer;

import sync.SyncController;

/**
 * Holds the lazily built session replay collaborators. Each factory below creates its object on
 * the first getValue of its provider and may read other providers, so provider names do not always
 * match what they hold.
 */
public final class ServiceLocator {

    public static final ServiceLocator INSTANCE = new ServiceLocator();

    /**
     * Built by RequestFactory, which reads the network, log, database, cache and storage
     * providers.
     */
    public static final l_2 eventsProvider = h_2.a(RequestFactory.INSTANCE);

    public static final l_2 sessionProvider = h_2.a(SessionFactory.INSTANCE);

    public static final l_2 databaseProvider = h_2.a(CacheFactory.INSTANCE);

    public static final l_2 cacheProvider = h_2.a(StorageFactory.INSTANCE);

    public static final l_2 timeProvider = h_2.a(SyncFactory.INSTANCE);


    public static final l_2 logProvider = h_2.a(DeviceInfoFactory.INSTANCE);

    public static final l_2 executorProvider = h_2.a(LogFactory.INSTANCE);

    public static final l_2 networkProvider = h_2.a(NetworkFactory.INSTANCE);

    public static final l_2 queueProvider = h_2.a(QueueFactory.INSTANCE);

    public static final l_2 syncProvider = h_2.a(SyncHandlerFactory.INSTANCE);

    /**
     * Holds the session data store built by TimeFactory; several factories cast it to
     * SessionDataStore.
     */
    public static final l_2 contextProvider = h_2.a(TimeFactory.INSTANCE);

    /**
     * Holds the monitoring controller built by ContextFactory, which itself reads contextProvider.
     */
    public static final l_2 configProvider = h_2.a(ContextFactory.INSTANCE);

    public static final l_2 requestProvider = h_2.a(ConfigFactory.INSTANCE);

    public static final l_2 storageProvider = h_2.a(SettingsFactory.INSTANCE);

    public static final l_2 dispatcherProvider = h_2.a(WorkerFactory.INSTANCE);

    public static final l_2 coordinatorProvider = h_2.a(CoordinatorFactory.INSTANCE);







    /**
     * Returns the replay config that LogFactory builds, typed as the API it implements.
     */
    public static NorlaVoApi getCoreExecutor() {
        return (NorlaVoApi) executorProvider.getValue();
    }

    /**
     * Builds a new syncer on every call, not cached; CoordinatorFactory may call it for the
     * cold-launch wrapper or directly.
     */
    public static SessionSyncer createCoordinator() {
        LogContext logContext = LogContext.INSTANCE;
        SessionDatabase firestore = SessionDatabase.INSTANCE;
        return new SessionSyncer(firestore,
                (Filter2)dispatcherProvider.getValue(),
                (SessionMetadataStore)logProvider.getValue(),
                (NorlaVoDirectory)databaseProvider.getValue(),
                ThrowableFactory.INSTANCE,
                (SessionDataStore)contextProvider.getValue(),
                SyncController.INSTANCE);
    }

    private ServiceLocator() {}
}
