package app.trace.factory;

import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;

/**
 * Supplies the store the replicated UI traces go to (the UI traces storage); used only for process
 * type 2.
 */
public final class ReplicaStoreSupplier implements ValueSupplier {
   @Override
   public final Object invoke() {
      return TraceComponents.defaultTrace;
   }
}
