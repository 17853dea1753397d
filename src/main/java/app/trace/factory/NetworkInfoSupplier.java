/*
 * Defers the network info provider lookup to ServiceLocator until invoke is called.
 */
package app.trace.factory;

import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;

public final class NetworkInfoSupplier implements ValueSupplier {
   @Override
   public final Object invoke() {
      return ServiceLocator.getNetworkInfoProvider();
   }
}
