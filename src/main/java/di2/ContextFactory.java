package di2;

import app.monitoring.MonitoringController;
import app.monitoring.SessionDataStore;

import o00.n_2;

/**
 * Builds the monitoring controller over the shared session data store and the core executor.
 */
public final class ContextFactory extends n_2 implements n00.a_2 {

   public static final ContextFactory INSTANCE = new ContextFactory();

   public ContextFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // Reads contextProvider, so the session data store is created first if it does not exist
      // yet.
      return new MonitoringController(
              (SessionDataStore)ServiceLocator.INSTANCE.contextProvider.getValue(),
              ServiceLocator.INSTANCE.getCoreExecutor());
   }
}
