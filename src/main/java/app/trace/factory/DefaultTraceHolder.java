/*
 * Returns TraceComponents.defaultTrace, reading it at each call; the value can be null.
 */
package app.trace.factory;

import app.runtime.ValueSupplier;

public final class DefaultTraceHolder implements ValueSupplier {
   @Override
   public final Object invoke() {
      TraceComponents.instance.getClass();
      return TraceComponents.defaultTrace;
   }
}
