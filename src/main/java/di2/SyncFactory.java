/*
 * Lazy initializer for ServiceLocator.timeProvider. It first builds a SessionGarbageCollector from
 * the cache manager singleton and the contextProvider store. It then builds a SessionReplayMonitor
 * that combines the ordered executor, configProvider's MonitoringStore, that store again, and a
 * MonitoringDirectory.Factory over the application context and attachment directory. The monitor
 * also takes the screenshots analytics bus from the other locator, the shared SessionReplayApi and
 * the collector.
 */
package di2;

import kotlin.Lazy;
import mv.concurrent.OrderedExecutor;


import app.locator.LogContext;

import app.monitoring.MonitoringDirectory;
import app.monitoring.MonitoringStore;
import app.monitoring.SessionDataStore;
import app.monitoring.SessionGarbageCollector;
import app.monitoring.SessionReplayMonitor;

import kotlin.jvm.internal.Lambda;
import screenshots.ScreenshotsAnalyticsEventBus;

import cache.SessionCacheManagerImpl;

public final class SyncFactory extends Lambda implements kotlin.jvm.functions.Function0 {

   public static final SyncFactory INSTANCE = new SyncFactory();

   public SyncFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      LogContext logContext = LogContext.INSTANCE;
      SessionCacheManagerImpl firestore = SessionCacheManagerImpl.INSTANCE;
      ServiceLocator loggingApi = ServiceLocator.INSTANCE;
      Lazy p = loggingApi.contextProvider;
      // The same Lazy is read twice, so the collector and the monitor receive one shared store
      // instance.
      SessionDataStore contextProvider = (SessionDataStore)p.getValue();
      SessionGarbageCollector gcHandler = new SessionGarbageCollector(firestore, contextProvider);
      OrderedExecutor orderedExecutor = app.di3.ServiceLocator.getOrderedExecutor();
      return new SessionReplayMonitor(orderedExecutor,
              (MonitoringStore)loggingApi.configProvider.getValue(),
              (SessionDataStore)p.getValue(),
              new MonitoringDirectory.Factory(ApplicationContextRef.INSTANCE, AttachmentDirResolver.INSTANCE),
              (ScreenshotsAnalyticsEventBus)app.di3.ServiceLocator.lazyRuntimeInfo.getValue(),
              loggingApi.getCoreExecutor(), gcHandler);
   }
}
