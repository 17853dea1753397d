/*
 * Lazy initializer for ServiceLocator.requestProvider: builds an SrSessionDataController over the
 * contextProvider object and a fresh JSON serializer, and wraps it in a
 * SessionDataControllerHolder.
 */
package di2;

import app.monitoring.SrSessionDataController;
import app.monitoring.SessionDataControllerHolder;
import app.monitoring.SessionDataStore;
import app.monitoring.SessionJsonSerializer;

import kotlin.jvm.internal.Lambda;
public final class ConfigFactory extends Lambda implements kotlin.jvm.functions.Function0 {

   public static final ConfigFactory INSTANCE = new ConfigFactory();

   public ConfigFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // contextProvider holds TimeFactory's MonitoringDataStore, cast here to SessionDataStore;
      // this getValue runs TimeFactory first if it has not yet run.
      SrSessionDataController controller1 = new SrSessionDataController(
              (SessionDataStore)ServiceLocator.INSTANCE.contextProvider.getValue(),
              new SessionJsonSerializer());
      return new SessionDataControllerHolder(controller1);
   }
}
