/*
 * Lazy initializer for ServiceLocator.databaseProvider: builds one SessionReplayDirectory on the
 * shared ordered executor.
 */
package di2;

import mv.concurrent.OrderedExecutor;


import kotlin.jvm.internal.Lambda;
import sessionreplay.SessionReplayDirectory;

public final class CacheFactory extends Lambda implements kotlin.jvm.functions.Function0 {

   public static final CacheFactory INSTANCE = new CacheFactory();

   public CacheFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      OrderedExecutor orderedExecutor = app.di3.ServiceLocator.getOrderedExecutor();
      // No context or directory lookup happens here; only the two function references are handed
      // over.
      return new SessionReplayDirectory(orderedExecutor,
              ApplicationContextSupplier.INSTANCE,
              InternalDirResolver.INSTANCE);
   }
}
