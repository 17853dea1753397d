/*
 * Static registry that lazily builds and caches the APM runtime's shared objects, linking the app
 * context, preferences, SDK config, database manager, DAOs, trackers and executors. Getters call
 * one another, so asking for a view tracker can pull in the database manager, config, logger and
 * device registry. Locking, where present, uses the ServiceLocator class monitor, either through
 * synchronized static methods or through double-checked blocks on volatile fields.
 * LazyInterceptorArrayInit and SessionFactory take the same monitor when they write these fields.
 * The monitor is reentrant, so getters calling each other under it do not block. Objects held
 * through WeakReference fields are rebuilt after collection, and getters whose prerequisites are
 * missing return null so that the next call retries.
 */
package app.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.apm.ApmLogger;
import app.apm.webview.WebViewTraceDao;
import app.apm.webview.WebViewTraceDaoImpl;
import app.apm.webview.WebViewTraceWriter;
import app.apm.webview.WebViewTraceWriterImpl;
import config.ApmConfigProvider;
import app.apm2.SharedPreferencesProvider;
import app.battery.BatteryLevelMonitor;
import app.battery.BatteryLevelReceiver;
import app.control.ApmDefaults;
import app.control.ContextProvider;
import app.executor.NamedExecutorService;
import app.sanitization.SanitizationSettings;
import app.services.ServiceHolder;
import app.sessiondb.SessionDao;
import app.sessiondb.SessionDaoImpl;
import sessiondb.SessionRepositoryImpl;
import appstate.AppStateDispatcher;
import attachments.AttachmentProvider;
import crashdata.CrashDataCache;
import crashdata.CrashDataCollector;
import crashdata.CrashDataSource;
import app.logs.CleanseWatcher;
import app.database.DatabaseManager;
import events.EventRecorder;
import events.EventRecorderImpl;
import fragments.FragmentEventDispatcher;
import fragments.FragmentEventSink;
import apm.flow.FlowNameHandler;
import hooks.ActivityDispatcher;
import interception.InterceptorChain;
import interception.InterceptorChainImpl;
import navigation.Navigator;
import navigation.NavigatorImpl;
import prefs.ApmPreferences;
import errors.ReflectionErrorHandler;
import app.di.ServiceProvider;
import frames.FrameSampler;
import app.registry.WrapperRegistry;
import component.SharedComponent;
import requests.RequestRegistry;
import sanitizers.header.HeaderSanitizer;
import sanitizers.request.RequestSanitizer;
import sanitizers.value.ValueSanitizer;
import screen.ScreenTracker;
import session4.SessionController;
import session4.SessionListenerRegistry;
import session4.SessionTaskRunner;
import session4.SessionRegistry;
import settings.UiSettings;
import task.ConfigurableTask;
import tasks.TaskFactory;
import textutil.BracketRemover;
import mv.concurrent.BackgroundExecutor;
import mv.concurrent.ExecutorThreadFactory;
import mv.concurrent.OrderedExecutor;
import tracers.NetworkTracker;
import tracers.TracerFactory;
import tracers.TracerHolderImpl;
import tracers.ViewTrackerFactory;
import transformers.ResponseTransformer;
import ui.ViewTracker;
import ui.ViewTrackerImpl;
import uitrace.cache.UiTraceCache;
import uitrace.cache.UiTraceCacheHandler;
import uitrace.cache.UiTraceCacheImpl;
import apm.ui.trace.CustomUiTraceHandler;
import fallback.FallbackHandler;
import viewtracking.ViewTrackerConfig;
import viewtracking.ViewTrackerRegistry;
import webview.handler.WebViewTraceHandler;
import webview.handler.WebViewTraceHandlerImpl;
import webview.trace.WebViewTraceConfig;
import webview.trace.WebViewTraceConfigImpl;

public abstract class ServiceLocator {
    /**
     * View tracker registry published by getTracerRegistry through double-checked locking.
     */
    public static volatile ViewTrackerRegistry viewTrackerRegistry;
    /**
     * Holds the ViewTracker from createViewTracker; getViewTracker refills it while it is null.
     */
    public static volatile ViewTrackerImpl visibilityHolder;
    /**
     * Fragment event dispatcher cached by getFragmentTracker.
     */
    public static volatile FragmentEventDispatcher fragmentDispatcher;
    /**
     * ConfigurableTask built once by getFragmentDispatcher and handed to every dispatcher it
     * creates afterwards.
     */
    public static volatile ConfigurableTask tracerRegistry;
    public static volatile com.instabug.apm.APMPlugin apmInstance;
    /**
     * BatteryLevelReceiver made from the app context by getCrashReporter.
     */
    public static BatteryLevelReceiver fileCacheHolder;
    /**
     * BatteryLevelMonitor made from the app context by getNetworkInfoProvider.
     */
    public static BatteryLevelMonitor networkInfoHolder;
    /**
     * Web view trace config cached by getWebViewTraceConfig; it stays null until both the
     * preferences provider and the SDK config exist.
     */
    public static volatile WebViewTraceConfigImpl lifecycleHolder;
    /**
     * Weak reference to the WebViewTraceDaoImpl from getNetworkRequestTrackerDao.
     */
    public static volatile WeakReference networkRequestRef;
    /**
     * Weak reference to the WebViewTraceWriterImpl from getNetworkPipeline.
     */
    public static volatile WeakReference networkPipelineRef;
    public static volatile WebViewTraceHandlerImpl webViewTraceHandler;
    /**
     * Weak reference to the WebViewTraceSessionProvider, filled by SessionFactory.transform under
     * this class's lock.
     */
    public static volatile WeakReference cacheManagerRef;
    /**
     * AppStateDispatcher created once by getAppStateDispatcher.
     */
    public static volatile AppStateDispatcher appStateHolder;
    public static volatile ActivityDispatcher hookRegistry;
    public static volatile WeakReference activityRef;
    /**
     * Application context captured by ensureInitialized; getAppContext prefers it over
     * ContextProvider.
     */
    public static Context context;
    public static ApmConfigProvider sdkConfig;
    public static SanitizationSettings sdkFileCache;
    public static UiSettings dispatchQueue;
    public static EventRecorderImpl eventBuffer;
    /**
     * Map from service name to single-thread executor, owned by getNamedExecutor; it stays null
     * until the first executor is made.
     */
    public static Map executorCache;
    public static ScreenTracker screenTracker;
    public static CrashDataCache crashDataCache;
    public static CrashDataCollector crashDataCollector;
    public static RequestRegistry requestRegistry;
    public static app.launch.storage.LaunchStorage fileLogger;
    /**
     * SessionController built once by getTaskScheduler.
     */
    public static SessionController taskScheduler;
    /**
     * Weak reference to the SessionDaoImpl from getDeviceRegistry.
     */
    public static WeakReference sessionRef;
    public static WeakReference fragmentRef;
    /**
     * Weak reference to the InterceptorChain built by getInterceptorChain.
     */
    public static WeakReference interceptorChainRef;
    /**
     * Weak reference to the shared SpansJsonSerializer, which LazyInterceptorArrayInit reads and
     * writes under this class's lock.
     */
    public static WeakReference processorHolder;
    public static UiTraceCache uiTraceCache;
    /**
     * UiTraceCacheHandler cached by getUiTraceCacheHandler.
     */
    public static UiTraceCacheHandler interceptorHolder;
    /**
     * Weak reference to the DatabaseManager; getDatabaseManager recreates a collected manager.
     */
    public static WeakReference dbManagerRef;
    public static SessionListenerRegistry sessionListenerRegistry;
    public static CustomUiTraceHandler customUiTraceHandler;
    public static ViewTrackerFactory viewTrackerFactory;
    public static TracerFactory tracerFactory;
    public static Navigator navigator;
    public static NetworkTracker networkTracker;
    /**
     * ViewTrackerConfig shared by every ViewTrackerImpl that createViewTracker builds.
     */
    public static volatile ViewTrackerConfig requestHolder;

    /**
     * Builds a fresh ViewTrackerImpl on each call and caches only its config. The config needs a
     * database manager and is built under the class lock so concurrent callers share one. Without
     * a database manager or device registry the result is null, and the config step is retried
     * next time.
     */
    public static ViewTrackerImpl createViewTracker() {
        ViewTrackerConfig viewTrackerConfig = requestHolder;
        if (viewTrackerConfig == null) {
            synchronized (ServiceLocator.class) {
                viewTrackerConfig = requestHolder;
                if (viewTrackerConfig == null) {
                    DatabaseManager databaseManager = getDatabaseManager();
                    viewTrackerConfig = databaseManager == null ? null : new ViewTrackerConfig(getLogger(), databaseManager, ApmDefaults.DEFAULTS);
                    requestHolder = viewTrackerConfig;
                }
            }
        }
        SessionDao deviceRegistry = getDeviceRegistry();
        return (viewTrackerConfig == null || deviceRegistry == null) ? null : new ViewTrackerImpl(viewTrackerConfig, getTracerRegistry(), deviceRegistry, getSdkConfig(), getLogger());
    }

    /**
     * Returns one executor per service name, made with one core thread, one maximum thread and an
     * unbounded queue, so tasks for a name run one at a time in submission order. For example, two
     * calls with "db" return the same executor, while "net" gets a second one. Because the method
     * is synchronized, two threads asking for a new name cannot both create executors.
     */
    public static synchronized ThreadPoolExecutor getNamedExecutor(String serviceName) {
        Map map = executorCache;
        if (map == null) {
            map = new ConcurrentHashMap<>();
        }
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) map.get(serviceName);
        if (threadPoolExecutor == null) {
            ThreadPoolExecutor newExecutor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.MINUTES, new LinkedBlockingQueue(), new ExecutorThreadFactory(serviceName));
            map.put(serviceName, newExecutor);
            executorCache = map;
            return newExecutor;
        }
        return threadPoolExecutor;
    }

    /**
     * Builds a new FragmentEventDispatcher on each call and caches only the ConfigurableTask. That
     * task keeps the DispatcherSupplier from the first call plus the task scheduler, and later
     * calls pair it with their own new supplier. Each dispatcher gets a NamedExecutorService
     * wrapping the background ordered executor.
     */
    public static FragmentEventDispatcher getFragmentDispatcher() {
        DispatcherSupplier dispatcherSupplier = new DispatcherSupplier();
        ApmConfigProvider config = getSdkConfig();
        ConfigurableTask task = tracerRegistry;
        if (task == null) {
            synchronized (ServiceLocator.class) {
                task = tracerRegistry;
                if (task == null) {
                    // getTaskScheduler synchronizes on this same class lock; because the lock is
                    // reentrant, calling it while holding the lock does not block.
                    SessionTaskRunner taskRunner = getTaskScheduler();
                    task = new ConfigurableTask(dispatcherSupplier, taskRunner);
                    tracerRegistry = task;
                }
            }
        }
        OrderedExecutor orderedExecutor = BackgroundExecutor.getInstance().orderedExecutor;
        NamedExecutorService namedExecutorService = new NamedExecutorService(orderedExecutor, "FragmentEventDispatcher");
        ApmLogger logger = getLogger();
        return new FragmentEventDispatcher(config, task, dispatcherSupplier, namedExecutorService, logger);
    }

    /**
     * The volatile read skips locking once the registry exists, and the re-read under the lock
     * stops two threads from each creating one.
     */
    public static ViewTrackerRegistry getTracerRegistry() {
        ViewTrackerRegistry registry = viewTrackerRegistry;
        if (registry == null) {
            ViewTrackerRegistry created;
            synchronized (ServiceLocator.class) {
                created = viewTrackerRegistry;
                if (created == null) {
                    created = new ViewTrackerRegistry();
                    viewTrackerRegistry = created;
                }
            }
            return created;
        }
        return registry;
    }

    /**
     * Uses the same double-checked pattern. createViewTracker may return null, which is stored and
     * therefore retried on the next call.
     */
    public static ViewTracker getViewTracker() {
        ViewTrackerImpl viewTrackerImpl = visibilityHolder;
        if (viewTrackerImpl == null) {
            ViewTrackerImpl created;
            synchronized (ServiceLocator.class) {
                created = visibilityHolder;
                if (created == null) {
                    created = createViewTracker();
                    visibilityHolder = created;
                }
            }
            return created;
        }
        return viewTrackerImpl;
    }

    /**
     * Caches the result of getFragmentDispatcher so that all callers share one dispatcher.
     */
    public static FragmentEventSink getFragmentTracker() {
        FragmentEventDispatcher dispatcher = fragmentDispatcher;
        if (dispatcher == null) {
            FragmentEventDispatcher created;
            synchronized (ServiceLocator.class) {
                created = fragmentDispatcher;
                if (created == null) {
                    created = getFragmentDispatcher();
                    fragmentDispatcher = created;
                }
            }
            return created;
        }
        return dispatcher;
    }

    /**
     * Wraps the shared preferences in a new provider on each call; returns null when
     * getSharedPreferences returns null.
     */
    public static SharedPreferencesProvider getPreferencesStore() {
        SharedPreferences preferences = getSharedPreferences();
        if (preferences != null) {
            return new SharedPreferencesProvider(preferences, 0);
        }
        return null;
    }

    /**
     * Creates one ActivityDispatcher with double-checked locking and hands it to every caller.
     */
    public static ActivityDispatcher getHookRegistry() {
        ActivityDispatcher activityDispatcher = hookRegistry;
        if (activityDispatcher == null) {
            synchronized (ServiceLocator.class) {
                activityDispatcher = hookRegistry;
                if (activityDispatcher == null) {
                    activityDispatcher = new ActivityDispatcher();
                    hookRegistry = activityDispatcher;
                }
            }
        }
        return activityDispatcher;
    }

    /**
     * The settings are cached only once both the config and the preferences provider exist; until
     * then the method returns null and retries.
     */
    public static synchronized SanitizationSettings getSdkFileCache() {
        if (sdkFileCache == null) {
            ApmConfigProvider config = getSdkConfig();
            SharedPreferencesProvider preferencesProvider = getPreferencesStore();
            if (preferencesProvider != null && config != null) {
                sdkFileCache = new SanitizationSettings(config, preferencesProvider);
            }
        }
        return sdkFileCache;
    }

    /**
     * Builds the config once from the app.di3 locator's data facade and the service provider held
     * in ServiceHolder.serviceLazy. Most other getters reach it directly or through getLogger.
     */
    public static synchronized ApmConfigProvider getSdkConfig() {
        if (sdkConfig == null) {
            sdkConfig = new ApmConfigProvider(app.di3.ServiceLocator.getDataFacade(), (ServiceProvider) ServiceHolder.serviceLazy.getValue());
        }
        return sdkConfig;
    }

    /**
     * Returns a new logger on each call, bound to the cached SDK config.
     */
    public static ApmLogger getLogger() {
        return new ApmLogger(getSdkConfig());
    }

    public static synchronized EventRecorder getEventRecorder() {
        if (eventBuffer == null) {
            eventBuffer = new EventRecorderImpl();
        }
        return eventBuffer;
    }

    /**
     * Needs an app context; without one it returns null and retries on the next call.
     */
    public static synchronized BatteryLevelMonitor getNetworkInfoProvider() {
        if (networkInfoHolder == null) {
            Context appContext = getAppContext();
            if (appContext != null) {
                networkInfoHolder = new BatteryLevelMonitor(appContext);
            }
        }
        return networkInfoHolder;
    }

    /**
     * Synchronized but not cached, so each call returns a new TracerHolderImpl.
     */
    public static synchronized TracerHolderImpl getTracerHolder() {
        return new TracerHolderImpl();
    }

    /**
     * Builds the session controller once. A single ReflectionErrorHandler, whose delegate is a
     * FlowNameHandler, is shared by the SessionRepositoryImpl and the controller. The SDK config
     * fills two constructor parameters.
     */
    public static synchronized SessionTaskRunner getTaskScheduler() {
        SessionController sessionController = taskScheduler;
        if (sessionController == null) {
            ReflectionErrorHandler reflectionErrorHandler = new ReflectionErrorHandler();
            reflectionErrorHandler.delegate = new FlowNameHandler(2, getLogger());
            ApmLogger logger = getLogger();
            SessionRepositoryImpl sessionMapper = new SessionRepositoryImpl(reflectionErrorHandler, logger);
            sessionController = new SessionController(getSdkConfig(), getSdkConfig(), sessionMapper, reflectionErrorHandler, logger);
            taskScheduler = sessionController;
        }
        return sessionController;
    }

    public static synchronized RequestRegistry getRequestRegistry() {
        if (requestRegistry == null) {
            requestRegistry = new RequestRegistry();
        }
        return requestRegistry;
    }

    /**
     * Returns the chain while its weak reference still holds it. Otherwise it builds a new
     * InterceptorChainImpl with fresh sanitizers and a LazyInterceptorArraySupplier. The
     * interceptor array itself is built only when that supplier is first invoked, not here.
     */
    public static synchronized InterceptorChain getInterceptorChain() {
        Reference reference = interceptorChainRef;
        InterceptorChain interceptorChain;
        Object cached = reference != null ? reference.get() : null;
        if (cached != null) {
            interceptorChain = (InterceptorChain) cached;
        } else {
            LazyInterceptorArraySupplier interceptorsSupplier = new LazyInterceptorArraySupplier();
            InterceptorChainImpl chainImpl = new InterceptorChainImpl();
            interceptorChain = chainImpl;
            chainImpl.requestSanitizer = new RequestSanitizer();
            chainImpl.bracketRemover = new BracketRemover();
            chainImpl.headerSanitizer = new HeaderSanitizer();
            chainImpl.valueSanitizer = new ValueSanitizer();
            chainImpl.interceptorsSupplier = interceptorsSupplier;
            interceptorChainRef = new WeakReference<>(interceptorChain);
        }
        return interceptorChain;
    }

    /**
     * Creates one AppStateDispatcher with double-checked locking, running on a named wrapper of
     * the background ordered executor.
     */
    public static AppStateDispatcher getAppStateDispatcher() {
        AppStateDispatcher appStateDispatcher = appStateHolder;
        if (appStateDispatcher == null) {
            synchronized (ServiceLocator.class) {
                appStateDispatcher = appStateHolder;
                if (appStateDispatcher == null) {
                    appStateDispatcher = new AppStateDispatcher(new NamedExecutorService(BackgroundExecutor.getInstance().orderedExecutor, "app_state_dispatcher_executor"));
                    appStateHolder = appStateDispatcher;
                }
            }
        }
        return appStateDispatcher;
    }

    /**
     * Recreates the SessionDaoImpl whenever the weak reference is missing or has been cleared.
     */
    public static synchronized SessionDao getDeviceRegistry() {
        Reference reference = sessionRef;
        if (reference == null || reference.get() == null) {
            sessionRef = new WeakReference<>(new SessionDaoImpl());
        }
        return (SessionDao) sessionRef.get();
    }

    public static tracecache.ExecutionTracesCacheImpl executionTracesCache;
    public static tracecache.ExecutionTracesHandler executionTracesHandler;

    /** The execution traces stored in the APM database (made once). */
    public static synchronized tracecache.ExecutionTracesCache getSessionCollector() {
        if (executionTracesCache == null) {
            // Built with whatever getDatabaseManager returns on the first call, and kept
            // afterwards.
            executionTracesCache = new tracecache.ExecutionTracesCacheImpl(getDatabaseManager(), getLogger());
        }
        return executionTracesCache;
    }

    /** The execution traces of this run not ended yet (made once). */
    public static synchronized tracecache.ExecutionTracesHandler getExecutionTracesHandler() {
        if (executionTracesHandler == null) {
            executionTracesHandler = new tracecache.ExecutionTracesHandler();
        }
        return executionTracesHandler;
    }

    /**
     * Creates one SessionListenerRegistry on the first call and returns it thereafter;
     * getSessionListenerRegistry delegates here.
     */
    public static synchronized SessionListenerRegistry getFileCacheStorage() {
        SessionListenerRegistry registry = sessionListenerRegistry;
        if (registry == null) {
            registry = new SessionListenerRegistry();
        }
        sessionListenerRegistry = registry;
        return registry;
    }

    /**
     * Follows the same pattern as getNetworkInfoProvider: it needs the app context and retries
     * while that is missing.
     */
    public static synchronized BatteryLevelReceiver getCrashReporter() {
        if (fileCacheHolder == null) {
            Context appContext = getAppContext();
            if (appContext != null) {
                fileCacheHolder = new BatteryLevelReceiver(appContext);
            }
        }
        return fileCacheHolder;
    }

    /** The battery broadcast receiver the UI traces' battery listeners join (getCrashReporter's). */
    public static BatteryLevelReceiver getPerformanceTracker() {
        return getCrashReporter();
    }

    /**
     * Delegates to ApmPreferences.lazyPreferences, a Kotlin lazy that computes the preferences
     * once.
     */
    public static synchronized SharedPreferences getSharedPreferences() {
        return (SharedPreferences) ApmPreferences.lazyPreferences.getValue();
    }

    /**
     * Prefers the context stored by ensureInitialized. Otherwise it returns ContextProvider's
     * context without storing it, or null when ContextProvider has none. The early returns inside
     * the synchronized block release the lock as they leave.
     */
    public static Context getAppContext() {
        Context appContext;
        synchronized (ServiceLocator.class) {
            appContext = context;
            if (appContext == null) {
                if (ContextProvider.hasContext()) {
                    return ContextProvider.getContext();
                }
                return null;
            }
        }
        return appContext;
    }

    /**
     * Creates one UiTraceCacheImpl on the first call and returns it thereafter.
     */
    public static synchronized UiTraceCacheHandler getUiTraceCacheHandler() {
        UiTraceCacheHandler uiTraceCacheHandler = interceptorHolder;
        if (uiTraceCacheHandler == null) {
            uiTraceCacheHandler = new UiTraceCacheImpl();
        }
        interceptorHolder = uiTraceCacheHandler;
        return uiTraceCacheHandler;
    }

    /**
     * Needs both battery objects built from the app context; while either is null the method
     * returns null and retries. Each construction gets its own FallbackHandler and FrameSampler.
     */
    public static CustomUiTraceHandler getCustomUiTraceHandler() {
        if (customUiTraceHandler == null) {
            BatteryLevelReceiver batteryLevelReceiver = getCrashReporter();
            BatteryLevelMonitor batteryLevelMonitor = getNetworkInfoProvider();
            if (batteryLevelReceiver != null && batteryLevelMonitor != null) {
                customUiTraceHandler = new CustomUiTraceHandler(batteryLevelReceiver, batteryLevelMonitor, new FallbackHandler(), getSdkConfig(), getLogger(), new FrameSampler());
            }
        }
        return customUiTraceHandler;
    }

    /**
     * Created once with the database manager and logger current at the first call.
     */
    public static synchronized CrashDataCollector getCrashDataCollector() {
        if (crashDataCollector == null) {
            crashDataCollector = new CrashDataCollector(getDatabaseManager(), getLogger());
        }
        return crashDataCollector;
    }

    public static synchronized UiTraceCache getUiTraceCache() {
        if (uiTraceCache == null) {
            uiTraceCache = new UiTraceCache();
        }
        return uiTraceCache;
    }

    /**
     * Reuses the manager while the weak reference still holds it. Otherwise an app context is
     * required. A failure in DatabaseManager.create is logged through getLogger and yields null
     * with nothing cached, so the next call retries.
     */
    public static synchronized DatabaseManager getDatabaseManager() {
        Reference reference = dbManagerRef;
        Object cached = reference != null ? reference.get() : null;
        if (cached != null) {
            return (DatabaseManager) cached;
        }
        if (getAppContext() != null) {
            try {
                DatabaseManager databaseManager = DatabaseManager.create();
                dbManagerRef = new WeakReference<>(databaseManager);
                return databaseManager;
            } catch (Exception e) {
                getLogger().logErrorIfEnabled("Error while getting database manager: " + e.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Each call wraps the background ordered executor in a new NamedExecutorService labelled
     * WebViewExecutor.
     */
    public static NamedExecutorService createWebViewExecutor() {
        return new NamedExecutorService(BackgroundExecutor.getInstance().orderedExecutor, "WebViewExecutor");
    }

    public static synchronized CrashDataSource getCrashDataSource() {
        if (crashDataCache == null) {
            crashDataCache = new CrashDataCache();
        }
        return crashDataCache;
    }

    public static synchronized ScreenTracker getScreenTracker() {
        if (screenTracker == null) {
            screenTracker = new ScreenTracker();
        }
        return screenTracker;
    }

    /**
     * Double-checked through dereference, so a collected DAO is rebuilt. Without a database
     * manager the reference is set to null and the next call tries again.
     */
    public static WebViewTraceDao getNetworkRequestTrackerDao() {
        if (dereference(networkRequestRef) == null) {
            synchronized (ServiceLocator.class) {
                if (dereference(networkRequestRef) == null) {
                    DatabaseManager databaseManager = getDatabaseManager();
                    networkRequestRef = databaseManager == null ? null : new WeakReference<>(new WebViewTraceDaoImpl(databaseManager, getLogger()));
                }
            }
        }
        return (WebViewTraceDao) dereference(networkRequestRef);
    }

    /**
     * The navigator is cached only when a ConfigurableTask (which needs a database manager), the
     * device registry and the config all exist. Otherwise null is returned and stored, so the next
     * call rebuilds.
     */
    public static synchronized Navigator getNavigator() {
        Navigator current = navigator;
        if (current == null) {
            DatabaseManager databaseManager = getDatabaseManager();
            ApmLogger logger = getLogger();
            TaskFactory taskFactory = new TaskFactory();
            ConfigurableTask task;
            if (databaseManager != null) {
                task = new ConfigurableTask(databaseManager, logger, taskFactory);
            } else {
                task = null;
            }
            SessionDao deviceRegistry = getDeviceRegistry();
            ApmConfigProvider config = getSdkConfig();
            ApmLogger navigatorLogger = getLogger();
            if (task != null && deviceRegistry != null && config != null) {
                current = new NavigatorImpl(task, deviceRegistry, config, navigatorLogger);
            }
        }
        navigator = current;
        return current;
    }

    /**
     * The fast path returns the cached config without locking. Under the lock it builds only when
     * the field is still null. The config needs both the preferences provider and the SDK config,
     * and a null result is stored and retried.
     */
    public static WebViewTraceConfig getWebViewTraceConfig() {
        WebViewTraceConfigImpl webViewTraceConfigImpl2 = lifecycleHolder;
        if (webViewTraceConfigImpl2 != null) {
            return webViewTraceConfigImpl2;
        }
        synchronized (ServiceLocator.class) {
            if (lifecycleHolder == null) {
                ApmConfigProvider config = getSdkConfig();
                SharedPreferencesProvider preferencesProvider = getPreferencesStore();
                CleanseWatcher dataFacade = app.di3.ServiceLocator.getDataFacade();
                lifecycleHolder = (preferencesProvider != null && config != null) ? new WebViewTraceConfigImpl(config, WrapperRegistry.getWrapper(), preferencesProvider) : null;
                return lifecycleHolder;
            }
            webViewTraceConfigImpl2 = lifecycleHolder;
        }
        return webViewTraceConfigImpl2;
    }

    /**
     * The writer needs the DAO, device registry and web view trace config; if any of them is missing, the
     * reference becomes null.
     */
    public static WebViewTraceWriter getNetworkPipeline() {
        if (dereference(networkPipelineRef) == null) {
            synchronized (ServiceLocator.class) {
                // Re-checked under the class lock. Its dependencies are fetched through getters
                // that take the same reentrant lock, in the order DAO, device registry, then
                // config.
                if (dereference(networkPipelineRef) == null) {
                    WebViewTraceDao networkRequestTrackerDao = getNetworkRequestTrackerDao();
                    SessionDao deviceRegistry = getDeviceRegistry();
                    WebViewTraceConfig webViewTraceConfig = getWebViewTraceConfig();
                    networkPipelineRef = (networkRequestTrackerDao != null && deviceRegistry != null && webViewTraceConfig != null) ? new WeakReference<>(new WebViewTraceWriterImpl(networkRequestTrackerDao, deviceRegistry, webViewTraceConfig, getLogger())) : null;
                }
            }
        }
        return (WebViewTraceWriter) dereference(networkPipelineRef);
    }

    /**
     * Null-tolerant read of a weak reference: returns null when either the reference or its
     * referent is gone.
     */
    public static Object dereference(WeakReference weakReference) {
        return weakReference != null ? weakReference.get() : null;
    }

    /**
     * The arguments matter only on the first call; later calls return the first factory whatever
     * they pass. For example, after a call with (ctx, true), a call with (ctx, false) still
     * returns the factory built with true.
     */
    public static synchronized ViewTrackerFactory getViewTrackerFactory(Context appContext, boolean enabled) {
        if (viewTrackerFactory == null) {
            viewTrackerFactory = new ViewTrackerFactory(appContext, enabled);
        }
        return viewTrackerFactory;
    }

    /**
     * Double-checked on the volatile field. The handler needs both the web view trace config and
     * the SDK config; otherwise null is stored and retried. It gets two ResponseTransformers with
     * different constructor arguments and its own web view executor wrapper.
     */
    public static WebViewTraceHandler getWebViewTraceHandler() {
        if (webViewTraceHandler == null) {
            synchronized (ServiceLocator.class) {
                if (webViewTraceHandler == null) {
                    WebViewTraceConfig webViewTraceConfig = getWebViewTraceConfig();
                    ApmConfigProvider config = getSdkConfig();
                    WebViewTraceHandlerImpl handler;
                    if (webViewTraceConfig != null && config != null) {
                        ResponseTransformer firstTransformer = new ResponseTransformer(17);
                        ResponseTransformer secondTransformer = new ResponseTransformer(18);
                        handler = new WebViewTraceHandlerImpl(webViewTraceConfig, config, firstTransformer, secondTransformer, createWebViewExecutor());
                    } else {
                        handler = null;
                    }
                    webViewTraceHandler = handler;
                }
            }
        }
        return webViewTraceHandler;
    }

    /**
     * Delegates to BackgroundExecutor's per-name executors, unlike getExecutor, which uses this
     * class's own single-thread pools.
     */
    public static synchronized Executor getSharedExecutor(String serviceName) {
        return BackgroundExecutor.getExecutor(serviceName);
    }
    /**
     * Returns the controller cached by getTaskScheduler, typed as SessionRegistry; no new instance
     * is made.
     */
    public static SessionRegistry createTaskScheduler() {
        return (SessionController) getTaskScheduler();
    }

    /**
     * Returns the same registry as getFileCacheStorage.
     */
    public static SessionListenerRegistry getSessionListenerRegistry() {
        return getFileCacheStorage();
    }
    /**
     * Stores ContextProvider's context the first time one is available. Once set, later calls
     * leave it unchanged, and getAppContext returns it without consulting ContextProvider.
     */
    public static synchronized void ensureInitialized() {
        if (context == null && ContextProvider.hasContext()) {
            context = ContextProvider.getContext();
        }
    }

    /**
     * Returns a new SharedComponent on each call, over the background ordered executor and a new
     * logger.
     */
    public static SharedComponent getSharedComponent() {
        return new SharedComponent(BackgroundExecutor.getInstance().orderedExecutor, getLogger());
    }

    /**
     * Returns the single-thread executor for the service name from getNamedExecutor.
     */
    public static Executor getExecutor(String serviceName) {
        return getNamedExecutor(serviceName);
    }
}
