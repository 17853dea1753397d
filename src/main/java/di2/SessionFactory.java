/*
 * Lazy initializer for ServiceLocator.sessionProvider: a SessionReplayStore built from the ordered
 * executor, databaseProvider's directory, cacheProvider's ReplayWriter and configProvider's
 * MonitoringStore.
 */
package di2;


import app.monitoring.MonitoringStore;

import kotlin.jvm.internal.Lambda;
import sessionreplay.ReplayWriter;
import sessionreplay.SessionReplayDirectory;
import sessionreplay.SessionReplayStore;

public final class SessionFactory extends Lambda implements kotlin.jvm.functions.Function0 {

   public static final SessionFactory INSTANCE = new SessionFactory();

   public SessionFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // Arguments are evaluated left to right, so databaseProvider, cacheProvider and
      // configProvider are initialized in that order if they are not built yet.
      return
              new SessionReplayStore(
                      app.di3.ServiceLocator.getOrderedExecutor(),
                      (SessionReplayDirectory)ServiceLocator.INSTANCE.databaseProvider.getValue(),
                      (ReplayWriter)ServiceLocator.INSTANCE.cacheProvider.getValue(),
                      (MonitoringStore)ServiceLocator.INSTANCE.configProvider.getValue());
   }
}
