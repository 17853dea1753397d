package app.trace.factory;

import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import milatia.NativeMilaTiaHandler;

/**
 * Returns the native UI traces listener (made once) while holding the ServiceLocator class lock,
 * the lock the other lazy getters here use.
 */
public final class LockedConfigFactory implements callbackfactory.NativeCallbackFactory {
   /** The native UI traces listener, made once: the controller adds and later removes this one. */
   public static NativeMilaTiaHandler handler;

   @Override
   public final Object invoke() {
      NativeMilaTiaHandler snapshotCapturer;
      synchronized(ServiceLocator.class) {
         snapshotCapturer = handler != null ? handler : (handler = (NativeMilaTiaHandler) new TraceManagerFactory().invoke());
      }

      return snapshotCapturer;
   }
}
