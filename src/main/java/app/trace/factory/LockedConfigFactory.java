package app.trace.factory;

import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import snapshot.SnapshotCapturer;

/**
 * Returns the snapshot capturer read while holding the ServiceLocator class lock, the lock the
 * other lazy getters here use.
 */
public final class LockedConfigFactory implements ValueSupplier {
   @Override
   public final Object invoke() {
      SnapshotCapturer snapshotCapturer;
      synchronized(ServiceLocator.class) {
         snapshotCapturer = ServiceLocator.getSnapshotCapturer();
      }

      return snapshotCapturer;
   }
}
