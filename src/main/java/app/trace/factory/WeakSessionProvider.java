/*
 * Returns the event sink held weakly in TraceComponents.weakSession and rebuilds it with
 * createSink whenever it is missing or has been collected.
 */
package app.trace.factory;

import events.EventSink;
import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakSessionProvider implements ValueSupplier {
   @Override
   public final Object invoke() {
      TraceComponents.instance.getClass();
      Reference sessionRef = TraceComponents.weakSession;
      Object sink;
      // Fast path without the lock; a non-null referent is returned directly.
      if (sessionRef == null || (sink = sessionRef.get()) == null) {
         synchronized(ServiceLocator.class) {
            Reference currentRef = TraceComponents.weakSession;
            // Re-checked under the lock so that two threads which both saw an empty reference
            // build only one sink.
            if (currentRef == null || (sink = currentRef.get()) == null) {
               sink = TraceComponents.createSink();
               TraceComponents.weakSession = new WeakReference<>(sink);
            }
         }
      }

      return (EventSink) sink;
   }
}
