package di2;

import o00.n_2;

import norlavo.LoggingController;

/**
 * Builds the logging controller on the core replay config.
 */
public final class StorageFactory extends n_2 implements n00.a_2 {

   public static final StorageFactory INSTANCE = new StorageFactory();

   public StorageFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new LoggingController(ServiceLocator.INSTANCE.getCoreExecutor());
   }
}
