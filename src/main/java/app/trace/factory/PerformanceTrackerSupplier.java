/*
 * Defers the performance tracker lookup to ServiceLocator; both the tracker dependencies and the
 * replica sink use it.
 */
package app.trace.factory;

import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;

public final class PerformanceTrackerSupplier implements ValueSupplier {
   @Override
   public final Object invoke() {
      return ServiceLocator.getPerformanceTracker();
   }
}
