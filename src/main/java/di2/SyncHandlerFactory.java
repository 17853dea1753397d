/*
 * Lazy initializer for ServiceLocator.syncProvider: a SessionReplayScreenshotHandler built from
 * sessionProvider's store, new SessionHelpers and BitmapEncoder instances, and the shared
 * directory, ordered executor, ReplayWriter and MonitoringStore.
 */
package di2;


import app.sdk.imaging.BitmapEncoder;

import app.monitoring.MonitoringStore;

import kotlin.jvm.internal.Lambda;
import app.session.SessionHelpers;

import sessionreplay.ReplayWriter;
import sessionreplay.SessionReplayDirectory;
import sessionreplay.SessionReplayScreenshotHandler;
import sessionreplay.SessionReplayStore;

public final class SyncHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

   public static final SyncHandlerFactory INSTANCE = new SyncHandlerFactory();

   public SyncHandlerFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {

      // Reading sessionProvider first runs SessionFactory, which in turn initializes
      // databaseProvider, cacheProvider and configProvider; the later getValue calls in this
      // method then return those cached objects.
      SessionReplayStore syncStore = (SessionReplayStore)ServiceLocator.INSTANCE.sessionProvider.getValue();
      SessionHelpers sessionHelpers = new SessionHelpers();
      return
              new SessionReplayScreenshotHandler(
                      syncStore,
                      sessionHelpers,
                      (SessionReplayDirectory)ServiceLocator.INSTANCE.databaseProvider.getValue(),
                      new BitmapEncoder(ServiceLocator.INSTANCE.getCoreExecutor()),
                      app.di3.ServiceLocator.getOrderedExecutor(),
                      (ReplayWriter)ServiceLocator.INSTANCE.cacheProvider.getValue(),
                      (MonitoringStore)ServiceLocator.INSTANCE.configProvider.getValue());
   }
}
