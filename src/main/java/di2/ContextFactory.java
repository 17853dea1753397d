/*
 * Lazy initializer for ServiceLocator.configProvider: a MonitoringController over the
 * contextProvider store and the shared SessionReplayApi, which other factories read back as a
 * MonitoringStore.
 */
package di2;

import app.monitoring.MonitoringController;
import app.monitoring.SessionDataStore;

import kotlin.jvm.internal.Lambda;
public final class ContextFactory extends Lambda implements kotlin.jvm.functions.Function0 {

   public static final ContextFactory INSTANCE = new ContextFactory();

   public ContextFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new MonitoringController(
              (SessionDataStore)ServiceLocator.INSTANCE.contextProvider.getValue(),
              ServiceLocator.INSTANCE.getCoreExecutor());
   }
}
