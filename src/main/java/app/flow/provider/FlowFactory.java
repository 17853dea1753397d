/*
 * Static factory that builds and caches the flow subsystem: APM config, the flow DAO and its
 * FlowCache, the shared FlowStartHandler, flow runner, completer, cleanup controller, executor and
 * the FlowTracker that ties them together. Most getters use double-checked locking on the
 * ServiceLocator class monitor, which the provider classes in this package also take, so nested
 * calls re-enter the same lock. The config and tracker are held strongly in volatile fields; the
 * rest sit in WeakReferences and are rebuilt after collection. A null result from a missing store,
 * database or registry is not cached, so later calls retry.
 */
package app.flow.provider;

import app.apm.ApmLogger;
import app.apm.config.ApmConfig;
import app.apm.config.ApmConfigImpl;
import config.ApmConfigProvider;
import app.apm.config.PreferencesStore;
import app.wrapper.PublishOrganizationCompanyBinding;
import mv.concurrent.BackgroundExecutor;
import mv.concurrent.OrderedExecutor;
import app.control.AppLaunchIdProvider;
import app.database.DatabaseManager;
import app.executor.NamedExecutorService;
import app.flow.AppFlowDao;
import app.flow.AppFlowDaoImpl;
import app.flow.AppFlowNullableDao;
import app.flow.FlowCache;
import app.flow.guard.FlowApiGuardHolder;
import apm.flow.FlowNameHandler;
import app.flow.handler.FlowCompleter;
import app.flow.handler.FlowHandler;
import app.flow.handler.FlowRunner;
import app.flow.handler.FlowStartHandler;
import mappers.AttributeValuesMapper;
import mappers.FlowCursorMapper;
import appflowjson.AppFlowListSerializer;
import mappers.FlowValuesMapper;
import app.flow.tracker.FlowTracker;
import app.hooks.DefaultReferenceHolder;
import app.hooks.HookRegistry;
import app.hooks.ReferenceHolder;
import app.hooks.SessionCleanup;
import app.registry.WrapperRegistry;
import app.runtime.ServiceLocator;
import app.session2.SessionCleanupController;
import app.session2.SessionJsonWriter;
import app.session2.SessionStartListener;
import app.sessiondb.SessionDao;
import app.state.AppStateDispatcher;
import kotlin.jvm.internal.Intrinsics;
import cache.serializer.SpanListSerializer;
import filter.MultiRoleWrapper;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import session4.SessionRegistry;

public final class FlowFactory {

    /**
     * Strong cache for createApmConfigProvider; unlike the weak references below, garbage
     * collection never clears it.
     */
    public static volatile ApmConfigImpl apmConfigHolder;

    /**
     * Strong cache for getFlowTracker; it is written only with a non-null tracker.
     */
    public static volatile FlowTracker flowTracker;

    /**
     * Weakly held NamedExecutorService from getFlowExecutor.
     */
    public static WeakReference executorRef;

    /** The shared flow coordinator (ScreenLoadingHandlerProvider). */
    public static WeakReference flowStateRef;

    /**
     * Weakly held AppFlowDaoImpl, the database layer beneath the FlowCache.
     */
    public static WeakReference flowManagerRef;

    /**
     * Weakly held FlowCache that createSessionContext hands out as the AppFlowNullableDao the
     * handlers are built on.
     */
    public static WeakReference flowSessionRef;

    public static WeakReference flowContextRef;

    /**
     * Weakly held FlowEndHandler, filled by FlowEndProvider.
     */
    public static WeakReference flowInterceptorRef;

    /**
     * Weakly held FlowRunner, filled by FlowManagerProvider from createFlowRunner.
     */
    public static WeakReference flowRunnerInstanceRef;

    /**
     * Weakly held FlowLifecycleHandler built with 1, filled by FlowSignalProvider.
     */
    public static WeakReference eventRecorderRef;

    /**
     * Weakly held FlowLifecycleHandler built with 0, filled by FlowStartEventProvider.
     */
    public static WeakReference eventSinkRef;

    /**
     * Weakly held FlowCompleter, filled by FlowCompleterProvider.
     */
    public static volatile WeakReference flowListenerRef;

    /**
     * Weakly held FlowSessionHandler, filled by FlowRunnerProvider.
     */
    public static WeakReference flowStarterRef;

    /**
     * Weakly held FlowSessionStateHandler, filled by FlowEventProvider.
     */
    public static WeakReference flowSenderRef;

    /**
     * Weakly held FlowStartHandler from createFlowHandler, shared by the FlowEndHandler and the
     * FlowRunner.
     */
    public static WeakReference flowRunnerRef;

    /**
     * Weakly held SessionCleanupController from getExecutorProvider.
     */
    public static WeakReference executorProviderRef;

    public static final FlowFactory INSTANCE = new FlowFactory();

    /**
     * Builds ApmConfigImpl from the SDK config provider, the wrapper from WrapperRegistry and the
     * PreferencesStore. It returns null while the locator has no store, and that null is not
     * stored, so the first call after the store appears builds the config and keeps it.
     */
    public static ApmConfig createApmConfigProvider() {
        ApmConfigImpl answer = apmConfigHolder;
        if (answer == null) {
            synchronized (ServiceLocator.class) {
                answer = apmConfigHolder;
                if (answer == null) {
                    PreferencesStore store = ServiceLocator.getPreferencesStore();

                    if (store != null) {

                        ApmConfigProvider configProvider = ServiceLocator.getSdkConfig();
                        // Fails fast with an exception carrying this message if the locator
                        // returns no config provider.
                        Intrinsics.checkNotNullExpressionValue(configProvider, "getApmConfigurationProvider()");

                        MultiRoleWrapper wrapper = WrapperRegistry.getWrapper();

                        answer = new ApmConfigImpl(configProvider, wrapper, store);

                    } else {
                        answer = null;
                    }

                    if (answer != null) {
                        apmConfigHolder = answer;
                    }

                }
            }
        }

        return answer;

    }

    /**
     * Caches the FlowCache from createFlowManager weakly in flowSessionRef and hands it out as the
     * AppFlowNullableDao. createFlowManager takes the same monitor again, which works because
     * monitors are reentrant. A null from it is returned without being cached.
     */
    public static AppFlowNullableDao createSessionContext() {
        Reference flowSessionRefLocal = flowSessionRef;
        Object object;
        if (flowSessionRefLocal == null || (object = flowSessionRefLocal.get()) == null) {
            synchronized (ServiceLocator.class) {
                Reference weakReferenceLocal = flowSessionRef;
                if (weakReferenceLocal == null || (object = weakReferenceLocal.get()) == null) {
                    object = createFlowManager();
                    if (object != null) {
                        flowSessionRef = new WeakReference<>(object);
                    }
                }
            }
        }
        return (AppFlowNullableDao) object;
    }

    /**
     * Double-checked getter over the strong flowTracker field; buildFlowTracker returns null
     * without config, and that case is retried on the next call.
     */
    public static FlowTracker getFlowTracker() {
        FlowTracker tracker = flowTracker;
        if (tracker == null) {
            synchronized (ServiceLocator.class) {
                tracker = flowTracker;
                if (tracker == null) {
                    tracker = buildFlowTracker();
                    if (tracker != null) {
                        flowTracker = tracker;
                    }
                }
            }
        }

        return tracker;
    }

    /**
     * Builds a new FlowRunner on each call and leaves caching to FlowManagerProvider. It returns
     * null unless both the DAO and the config exist.
     */
    public static FlowRunner createFlowRunner() {
        AppFlowNullableDao dao = createSessionContext();
        FlowRunner executor = null;

        if (dao != null) {

            ApmConfig config = createApmConfigProvider();
            FlowApiGuardHolder holder;

            if (config != null) {
                ApmConfigProvider sdkConfig = ServiceLocator.getSdkConfig();
                Intrinsics.checkNotNullExpressionValue(sdkConfig, "getApmConfigurationProvider()");
                ApmLogger logger = ServiceLocator.getLogger();
                // Guard for the setFlowAttribute API, built from the SDK config provider, the APM
                // config and the logger.
                holder = new FlowApiGuardHolder("setFlowAttribute", sdkConfig, config, logger);
            } else {
                holder = null;
            }

            if (holder != null) {

                // Normally the same instance as config, since the first non-null result is kept in
                // apmConfigHolder.
                ApmConfig config2 = createApmConfigProvider();

                if (config2 != null) {

                    ApmLogger logger = ServiceLocator.getLogger();

                    // The name handler built with 1 feeds the PublishOrganizationCompanyBinding;
                    // the one built with 0 feeds the MultiRoleWrapper.
                    FlowNameHandler nameHandler3 = new FlowNameHandler(1, ServiceLocator.getLogger());

                    PublishOrganizationCompanyBinding binding = new PublishOrganizationCompanyBinding(nameHandler3, ServiceLocator.getLogger());

                    FlowNameHandler nameHandler4 = new FlowNameHandler(0, ServiceLocator.getLogger());

                    MultiRoleWrapper wrapper = new MultiRoleWrapper(nameHandler4);

                    // The shared FlowStartHandler, the same one FlowEndProvider passes to its
                    // FlowEndHandler.
                    FlowHandler handler = createFlowHandler(dao);

                    executor = new FlowRunner(dao, logger, holder, binding, wrapper, config2, handler);

                }

            }

        }
        return executor;

    }

    /**
     * Returns the weakly cached FlowStartHandler and builds one only when none is held. The dao
     * argument is used only on that build, so if the cached handler was made with an earlier DAO,
     * a later call with another DAO still gets the old handler. The result is never null, because
     * construction has no failure branch here.
     */
    public static FlowHandler createFlowHandler(AppFlowNullableDao dao) {
        Reference flowRunnerRefLocal = flowRunnerRef;
        Object obj;

        if (flowRunnerRefLocal == null || (obj = flowRunnerRefLocal.get()) == null) {
            synchronized (ServiceLocator.class) {
                Reference flowRunnerRefLocal2 = flowRunnerRef;

                if (flowRunnerRefLocal2 == null || (obj = flowRunnerRefLocal2.get()) == null) {
                    // FlowTrackerProvider is passed as a supplier, so the handler reads the
                    // current app state whenever it invokes it rather than once here.
                    obj = new FlowStartHandler(new FlowTrackerProvider(), dao);
                    flowRunnerRef = new WeakReference<>(obj);
                }
            }
        }

        return (FlowHandler) obj;
    }

    /**
     * Works in two layers: the AppFlowDaoImpl is weakly cached in flowManagerRef, while the
     * FlowCache around it is new on each call and is cached by createSessionContext instead.
     * Example: with config and a DatabaseManager but no device registry, the DAO is built and
     * cached and null is returned; the next call reuses that DAO and retries only the FlowCache.
     */
    public static FlowCache createFlowManager() {
        ApmConfig config = createApmConfigProvider();
        FlowCache cache = null;

        if (config != null) {
            Reference flowManagerRefLocal = flowManagerRef;
            Object obj;
            if (flowManagerRefLocal == null || (obj = flowManagerRefLocal.get()) == null) {
                synchronized (ServiceLocator.class) {
                    Reference flowManagerRefLocal2 = flowManagerRef;

                    if (flowManagerRefLocal2 == null || (obj = flowManagerRefLocal2.get()) == null) {
                        // Without a DatabaseManager nothing is cached and the method returns null.
                        DatabaseManager manager = ServiceLocator.getDatabaseManager();

                        if (manager != null) {
                            ApmLogger logger = ServiceLocator.getLogger();
                            FlowValuesMapper flowValuesMapper = new FlowValuesMapper();
                            AttributeValuesMapper attributeValuesMapper = new AttributeValuesMapper();
                            FlowCursorMapper cursorMapper = new FlowCursorMapper();

                            obj = new AppFlowDaoImpl(manager, logger, flowValuesMapper, attributeValuesMapper, cursorMapper);

                        } else {

                            obj = null;
                        }

                        if (obj != null) {
                            flowManagerRef = new WeakReference<>(obj);
                        }
                    }
                }
            }

            AppFlowDao flowDao = (AppFlowDao) obj;

            if (flowDao != null) {
                SessionDao sessionDao2 = ServiceLocator.getDeviceRegistry();

                if (sessionDao2 != null) {

                    SessionRegistry registry = ServiceLocator.createTaskScheduler();
                    ApmLogger logger2 = ServiceLocator.getLogger();
                    AppLaunchIdProvider provider = AppLaunchIdProvider.DEFAULT;
                    // Fails fast with this message if the default launch id provider is null.
                    Intrinsics.checkNotNullExpressionValue(provider, "getAppLaunchIdProvider()");

                    cache = new FlowCache(flowDao, sessionDao2, registry, config, logger2, provider);
                }
            }
        }

        return cache;
    }

    /**
     * Returns null without config. Every provider passed in is a ValueSupplier resolved on invoke,
     * so building the tracker creates none of the handlers; only the config, state dispatcher and
     * hook registry are fetched now. Two separate FlowStatusProvider instances are used, one
     * inside the SessionStartListener and one passed directly, and both resolve through
     * getFlowExecutor.
     */
    public static FlowTracker buildFlowTracker() {
        ApmConfig config = createApmConfigProvider();
        FlowTracker tracker;

        if (config != null) {
            FlowStartProvider startProvider = new FlowStartProvider();
            FlowEndProvider endProvider = new FlowEndProvider();
            FlowManagerProvider managerProvider = new FlowManagerProvider();
            FlowSignalProvider signalProvider = new FlowSignalProvider();
            FlowStartEventProvider startEventProvider = new FlowStartEventProvider();
            SessionStartListener startListener = new SessionStartListener(new FlowStatusProvider(), new FlowCompleterProvider());
            FlowProcessorProvider processorProvider = new FlowProcessorProvider();
            AppStateDispatcher stateDispatcher = ServiceLocator.getAppStateDispatcher();
            FlowStatusProvider statusProvider = new FlowStatusProvider();
            FlowExecutorProvider executorProvider = new FlowExecutorProvider();
            HookRegistry hookRegistry = ServiceLocator.getHookRegistry();
            tracker = new FlowTracker(startProvider, endProvider, managerProvider, signalProvider, startEventProvider, config, startListener, processorProvider, stateDispatcher, executorProvider, hookRegistry, statusProvider);
        } else {
            tracker = null;
        }

        return tracker;
    }

    /**
     * Builds a new FlowCompleter, or returns null when the DAO or config is missing;
     * FlowCompleterProvider does the caching. The cleanup controller comes from
     * getExecutorProvider, and the ReferenceHolder is shared through ServiceLocator.sessionRef.
     */
    public static FlowCompleter createFlowCompleter() {

        AppFlowNullableDao dao = createSessionContext();

        if (dao != null) {

            ApmConfig config = createApmConfigProvider();

            if (config != null) {
                SessionCleanup executor = getExecutorProvider();

                ReferenceHolder strongRef = (ReferenceHolder) ServiceLocator.dereference(ServiceLocator.sessionRef);

                if (strongRef == null) {

                    // Double-checked so that racing callers share one DefaultReferenceHolder,
                    // stored weakly in ServiceLocator.sessionRef.
                    synchronized (ServiceLocator.class) {

                        strongRef = (ReferenceHolder) ServiceLocator.dereference(ServiceLocator.sessionRef);

                        if (strongRef == null) {

                            strongRef = new DefaultReferenceHolder();

                            ServiceLocator.sessionRef = new WeakReference<>(strongRef);

                        }

                    }

                }

                return new FlowCompleter(dao, config, executor, strongRef);

            }

        }

        return null;

    }

    /**
     * Builds a fresh SessionJsonWriter on every call, pairing the flow-list serializer with a
     * span-list serializer; neither is cached.
     */
    public static SessionJsonWriter createFlowWrapper() {
        AppFlowListSerializer statsSerializer = new AppFlowListSerializer();

        SpanListSerializer serializer;
        synchronized (ServiceLocator.class) {
            serializer = new SpanListSerializer();
        }

        return new SessionJsonWriter(statsSerializer, serializer);
    }

    /**
     * Weakly caches a SessionCleanupController that runs on the flow executor against the shared
     * DAO; without a DAO it returns null and caches nothing.
     */
    public static SessionCleanup getExecutorProvider() {
        Reference weakReference = executorProviderRef;
        Object obj;
        if (weakReference == null || (obj = weakReference.get()) == null) {
            synchronized (ServiceLocator.class) {
                Reference weakReferenceLocal = executorProviderRef;
                if (weakReferenceLocal == null || (obj = weakReferenceLocal.get()) == null) {
                    AppFlowNullableDao dao = createSessionContext();
                    SessionCleanupController sessionCleanupController;

                    if (dao != null) {
                        ExecutorService flowExecutor = getFlowExecutor();

                        sessionCleanupController = new SessionCleanupController(flowExecutor, dao);
                    } else {
                        sessionCleanupController = null;
                    }

                    if (sessionCleanupController != null) {
                        executorProviderRef = new WeakReference<>(sessionCleanupController);
                    }

                    obj = sessionCleanupController;
                }
            }
        }

        return (SessionCleanup) obj;
    }

    /**
     * Wraps BackgroundExecutor's ordered executor in a NamedExecutorService named
     * app_flow_executor and caches the wrapper weakly. It never returns null; once the wrapper is
     * collected, the next call wraps the ordered executor again.
     */
    public static ExecutorService getFlowExecutor() {
        Reference executorRefLocal = executorRef;
        Object obj;
        if (executorRefLocal == null || (obj = executorRefLocal.get()) == null) {
            synchronized (ServiceLocator.class) {
                Reference executorRefLocal2 = executorRef;
                if (executorRefLocal2 == null || (obj = executorRefLocal2.get()) == null) {
                    OrderedExecutor orderedExecutor = BackgroundExecutor.getInstance().orderedExecutor;
                    Intrinsics.checkNotNullExpressionValue(orderedExecutor, "getInstance().orderedExecutor");

                    obj = new NamedExecutorService(orderedExecutor, "app_flow_executor");

                    executorRef = new WeakReference<>(obj);
                }
            }
        }
        return (ExecutorService) obj;
    }

    /**
     * Prevents instances other than INSTANCE.
     */
    private FlowFactory() {}

}
