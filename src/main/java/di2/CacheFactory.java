package di2;

import mv.concurrent.OrderedExecutor;

import core.CoreServiceLocator;

import o00.n_2;

import norlavo.NorlaVoDirectory;

/**
 * Builds the replay directory on the ordered executor, rooted at the internal directory of the
 * application context.
 */
public final class CacheFactory extends n_2 implements n00.a_2 {

   public static final CacheFactory INSTANCE = new CacheFactory();

   public CacheFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      OrderedExecutor orderedExecutor = CoreServiceLocator.getOrderedExecutor();
      return new NorlaVoDirectory(orderedExecutor,
              ApplicationContextSupplier.INSTANCE,
              InternalDirResolver.INSTANCE);
   }
}
