package app.trace.factory;

import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;

/**
 * Supplies the replica store fresh from the service locator on each call; used only for process
 * type 2.
 */
public final class ReplicaStoreSupplier implements ValueSupplier {
   @Override
   public final Object invoke() {
      return ServiceLocator.getReplicaStore();
   }
}
