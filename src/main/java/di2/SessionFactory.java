package di2;

import core.CoreServiceLocator;

import app.monitoring.MonitoringStore;

import o00.n_2;

import norlavo.ReplayWriter;
import norlavo.NorlaVoDirectory;
import norlavo.NorlaVoStore;

/**
 * Builds the replay store. Reading the database, cache and config providers here creates them
 * first if needed, so their factories must not read sessionProvider back.
 */
public final class SessionFactory extends n_2 implements n00.a_2 {

   public static final SessionFactory INSTANCE = new SessionFactory();

   public SessionFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return
              new NorlaVoStore(
                      CoreServiceLocator.getOrderedExecutor(),
                      (NorlaVoDirectory)ServiceLocator.INSTANCE.databaseProvider.getValue(),
                      (ReplayWriter)ServiceLocator.INSTANCE.cacheProvider.getValue(),
                      (MonitoringStore)ServiceLocator.INSTANCE.configProvider.getValue());
   }
}
