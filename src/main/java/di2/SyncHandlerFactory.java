package di2;

import core.CoreServiceLocator;

import app.sdk.imaging.BitmapEncoder;

import app.monitoring.MonitoringStore;

import o00.n_2;

import app.session.SessionHelpers;

import norlavo.ReplayWriter;
import norlavo.NorlaVoDirectory;
import norlavo.NorlaVoScreenshotHandler;
import norlavo.NorlaVoStore;

/**
 * Builds the screenshot handler on top of the shared replay store and directory.
 */
public final class SyncHandlerFactory extends n_2 implements n00.a_2 {

   public static final SyncHandlerFactory INSTANCE = new SyncHandlerFactory();

   public SyncHandlerFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {

      NorlaVoStore syncStore = (NorlaVoStore)ServiceLocator.INSTANCE.sessionProvider.getValue();
      // A new helper per handler; only the store, directory, writer and config are shared.
      SessionHelpers sessionHelpers = new SessionHelpers();
      return
              new NorlaVoScreenshotHandler(
                      syncStore,
                      sessionHelpers,
                      (NorlaVoDirectory)ServiceLocator.INSTANCE.databaseProvider.getValue(),
                      new BitmapEncoder(ServiceLocator.INSTANCE.getCoreExecutor()),
                      CoreServiceLocator.getOrderedExecutor(),
                      (ReplayWriter)ServiceLocator.INSTANCE.cacheProvider.getValue(),
                      (MonitoringStore)ServiceLocator.INSTANCE.configProvider.getValue());
   }
}
