package app.trace.factory;

import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import uitrace.NativeUiTraceHandler;

/**
 * Returns the native UI traces listener (made once) while holding the ServiceLocator class lock,
 * the lock the other lazy getters here use.
 */
public final class LockedConfigFactory implements callbackfactory.NativeCallbackFactory {
   /** The native UI traces listener, made once: the controller adds and later removes this one. */
   public static NativeUiTraceHandler handler;

   @Override
   public final Object invoke() {
      NativeUiTraceHandler snapshotCapturer;
      synchronized(ServiceLocator.class) {
         snapshotCapturer = handler != null ? handler : (handler = (NativeUiTraceHandler) new TraceManagerFactory().invoke());
      }

      return snapshotCapturer;
   }
}
