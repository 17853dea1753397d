/*
 * Holds the process-wide UI-trace components: the screen-feature controller, the trace tracker,
 * the ordered handler, the activity listener set and a weakly held event sink. Each lazy getter
 * uses double-checked locking on ServiceLocator.class over a volatile field, so concurrent callers
 * share one instance; WeakSessionProvider and LockedConfigFactory take the same lock. Class
 * initialization builds the database-backed UI trace storage into defaultTrace and captures
 * getConfig into defaultConfig. createApm and createController wire factories and suppliers that
 * read these statics back at invoke time, not at construction time.
 */
package app.trace.factory;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.apm.ApmLogger;
import uitrace.cache.UiTraceCacheHandler;
import config.ApmConfigProvider;
import control.OSProvider;
import deps.TraceDeps;
import fallback.FallbackHandler;
import handlers.OrderedHandler;
import handlers.OrderedHandlerProvider;
import handlers.SpanSinkLogger;
import app.lifecycle.listeners.ActivityListenerSet;
import app.settings5.ProcessInfo;
import app.runtime.ContextSupplier;
import runtime.ReplicaSupplier;
import app.runtime.ServiceLocator;
import session4.SessionTaskRunner;
import app.sessiondb.SessionDao;
import sinks.CompositeSink;
import sinks.LocalSink;
import apm.trace.TraceController;
import apm.trace.TraceTracker;
import app.reprosteps.ActivityTracker;
import ui.ScreenFeatureController;
import uitrace.DbUiTraceStorage;
import uitrace.UiTraceStorage;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class TraceComponents {
   public static final TraceComponents instance = new TraceComponents();
   /**
    * Volatile so that a thread skipping the lock on the fast path still sees a fully built object.
    */
   public static volatile OrderedHandler orderedHandler;
   public static volatile TraceTracker controller;
   public static volatile ScreenFeatureController apmInstance;
   public static volatile ActivityListenerSet configCache;
   /**
    * Holds the sink from createSink weakly; once it is collected, WeakSessionProvider builds a new
    * one under the lock.
    */
   public static WeakReference weakSession;
   /**
    * Weak handle to the database storage, left null when no storage was built.
    */
   public static final WeakReference weakTraceHandle;
   /**
    * Strong static reference, so the storage stays reachable while the class is loaded; it is null
    * when no session DAO was available.
    */
   public static final UiTraceStorage defaultTrace;
   public static final ActivityListenerSet defaultConfig;

   /**
    * If createApm throws, apmInstance stays null and the next call tries again; after a successful
    * build, every caller gets the same controller.
    */
   public static final ScreenFeatureController getApm() {
      ScreenFeatureController apm = apmInstance;
      if (apm == null) {
         synchronized(ServiceLocator.class) {
            apm = apmInstance;
            if (apm == null) {
               instance.getClass();
               OSProvider.INSTANCE.getClass();
               // createApm calls getConfig and getController, which take this same lock again;
               // Java monitors are reentrant, so this does not deadlock.
               apm = createApm();
               apmInstance = apm;
            }
         }
      }

      return apm;
   }

   /**
    * Same double-checked pattern as getApm; the listener set has no dependencies, so it cannot
    * fail partway.
    */
   public static ActivityListenerSet getConfig() {
      ActivityListenerSet listenerSet = configCache;
      if (listenerSet == null) {
         synchronized(ServiceLocator.class) {
            listenerSet = configCache;
            if (listenerSet == null) {
               listenerSet = new ActivityListenerSet();
               configCache = listenerSet;
            }
         }
      }

      return listenerSet;
   }

   /**
    * Builds a fresh two- or three-level sink on each call; callers reach it through
    * WeakSessionProvider, which caches it weakly.
    */
   public static CompositeSink createSink() {
      ProcessInfo processInfo = ProcessInfo.getInstance();
      Context context = ServiceLocator.getAppContext();
      processInfo.getClass();
      CompositeSink replicaSink;
      // process type 2 also gets a replica sink
      if (ProcessInfo.getProcessType(context) == 2) {
         ReplicaSupplier replicaSupplier = new ReplicaSupplier();
         ReplicaStoreSupplier replicaStoreSupplier = new ReplicaStoreSupplier();
         PerformanceTrackerSupplier performanceTrackerSupplier = new PerformanceTrackerSupplier();
         replicaSink = new CompositeSink(replicaSupplier, replicaStoreSupplier, performanceTrackerSupplier);
      } else {
         replicaSink = null;
      }

      LocalSink localSink = new LocalSink();
      SpanSinkLogger spanSinkLogger = new SpanSinkLogger();
      return new CompositeSink(replicaSink, localSink, spanSinkLogger);
   }

   /**
    * Factories are handed over without being invoked, so the handlers they make are built only
    * when the controller asks for them.
    */
   public static ScreenFeatureController createApm() {
      ActivityListenerSet config = getConfig();
      TraceManagerFactory traceManagerFactory = new TraceManagerFactory();
      FullTraceManagerFactory fullTraceManagerFactory = new FullTraceManagerFactory();
      LockedConfigFactory lockedConfigFactory = new LockedConfigFactory();
      ApmConfigProvider configProvider = ServiceLocator.getSdkConfig();
      Intrinsics.checkNotNullExpressionValue(configProvider, "getApmConfigurationProvider()");
      Executor executor = ServiceLocator.getSharedExecutor("ui-traces-ordered-executor");
      Intrinsics.checkNotNullExpressionValue(executor, "getSingleThreadExecutor(\u2026ACES_ORDERED_EXECUTOR_ID)");
      TraceController controller = getController();
      ActivityTracker activityTracker = ActivityTracker.instance;
      Intrinsics.checkNotNullExpressionValue(activityTracker, "getInstance()");
      FallbackHandler fallbackHandler = new FallbackHandler();
      ProcessInfo processInfo = ProcessInfo.getInstance();
      Intrinsics.checkNotNullExpressionValue(processInfo, "getInstance()");
      ApmLogger apmLogger = ServiceLocator.getLogger();
      ContextSupplier contextSupplier = new ContextSupplier();
      // The argument order must match the ScreenFeatureController constructor, because several
      // parameters share the same supplier or factory shape.
      return new ScreenFeatureController(config, traceManagerFactory, fullTraceManagerFactory, lockedConfigFactory, configProvider, executor, controller, activityTracker, fallbackHandler, processInfo, apmLogger, contextSupplier);
   }

   /**
    * The field holds a TraceTracker, which is returned as the TraceController type that the
    * factories consume.
    */
   public static TraceController getController() {
      TraceTracker tracker = controller;
      if (tracker == null) {
         synchronized(ServiceLocator.class) {
            tracker = controller;
            if (tracker == null) {
               tracker = createController();
               controller = tracker;
            }
         }
      }

      return tracker;
   }

   /**
    * Every dependency here is a supplier object or a looked-up service, so the tracker resolves
    * storage, session sink and file cache only when it uses them.
    */
   public static TraceTracker createController() {
      DefaultTraceHolder defaultTraceHolder = new DefaultTraceHolder();
      WeakSessionProvider weakSessionProvider = new WeakSessionProvider();
      ApmLogger apmLogger = ServiceLocator.getLogger();
      FileCacheStorageSupplier fileCacheStorageSupplier = new FileCacheStorageSupplier();
      NetworkInfoSupplier networkInfoSupplier = new NetworkInfoSupplier();
      PerformanceTrackerSupplier performanceTrackerSupplier = new PerformanceTrackerSupplier();
      SessionTaskRunner taskScheduler = ServiceLocator.getTaskScheduler();
      // The TraceDeps fields are filled before the tracker is constructed, so it never sees a
      // partly set dependency bundle.
      TraceDeps traceDeps = new TraceDeps();
      traceDeps.fileCacheStorageSupplier = fileCacheStorageSupplier;
      traceDeps.networkInfoSupplier = networkInfoSupplier;
      traceDeps.performanceTrackerSupplier = performanceTrackerSupplier;
      traceDeps.taskScheduler = taskScheduler;
      return new TraceTracker(defaultTraceHolder, weakSessionProvider, apmLogger, traceDeps);
   }

   /**
    * Pairs a Handler on the main looper with the executor from the same
    * "ui-traces-ordered-executor" id that the factories request, so main-thread posts and ordered
    * background work go through one object.
    */
   public static OrderedHandlerProvider getOrCreateHandler() {
      OrderedHandler handler = orderedHandler;
      if (handler == null) {
         synchronized(ServiceLocator.class) {
            handler = orderedHandler;
            if (handler == null) {
               Looper mainLooper = Looper.getMainLooper();
               Handler mainHandler = new Handler(mainLooper);
               Executor executor = ServiceLocator.getSharedExecutor("ui-traces-ordered-executor");
               Intrinsics.checkNotNullExpressionValue(executor, "getSingleThreadExecutor(\u2026ACES_ORDERED_EXECUTOR_ID)");
               ApmLogger apmLogger = ServiceLocator.getLogger();
               handler = new OrderedHandler(mainHandler, executor, apmLogger);
               orderedHandler = handler;
            }
         }
      }

      return handler;
   }

   static {
      Reference handleRef = TraceComponents.weakTraceHandle;
      WeakReference newHandle = null;
      Object storage;
      // Storage is built only when no live handle is found; the check is repeated under the lock.
      if (handleRef == null || (storage = handleRef.get()) == null) {
         synchronized(ServiceLocator.class) {
            if (handleRef == null || (storage = handleRef.get()) == null) {
               SessionDao sessionDao = ServiceLocator.getDeviceRegistry();
               DbUiTraceStorage dbStorage;
               // Without a session DAO, no storage or weak handle is made, and defaultTrace ends
               // up null.
               if (sessionDao != null) {
                  UiTraceCacheHandler cacheHandler = ServiceLocator.getUiTraceCacheHandler();
                  Intrinsics.checkNotNullExpressionValue(cacheHandler, "getMilaTiaCacheHandler()");
                  ApmConfigProvider configProvider = ServiceLocator.getSdkConfig();
                  Intrinsics.checkNotNullExpressionValue(configProvider, "getApmConfigurationProvider()");
                  ApmLogger apmLogger = ServiceLocator.getLogger();
                  dbStorage = new DbUiTraceStorage(cacheHandler, sessionDao, configProvider, apmLogger);
               } else {
                  dbStorage = null;
               }

               if (dbStorage != null) {
                  newHandle = new WeakReference<>(dbStorage);
               }

               storage = dbStorage;
            }
         }
      }

      weakTraceHandle = newHandle;
      defaultTrace = (UiTraceStorage) storage;
      OSProvider.INSTANCE.getClass();
      // Runs after defaultTrace is set, and getConfig's lazy build makes defaultConfig the same
      // set that later getConfig calls return.
      defaultConfig = getConfig();
   }

   private TraceComponents() {
   }
}
