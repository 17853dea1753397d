/*
 * Lazy initializer for ServiceLocator.cacheProvider: a LoggingController over the shared
 * SessionReplayApi; other factories cast this same object to ReplayWriter.
 */
package di2;

import kotlin.jvm.internal.Lambda;
import sessionreplay.LoggingController;

public final class StorageFactory extends Lambda implements kotlin.jvm.functions.Function0 {

   public static final StorageFactory INSTANCE = new StorageFactory();

   public StorageFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new LoggingController(ServiceLocator.INSTANCE.getCoreExecutor());
   }
}
