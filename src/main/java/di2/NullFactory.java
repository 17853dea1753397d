/*
 * Zero-argument function that always returns null; WorkerFactory passes it as the third argument
 * to SyncEvaluator.
 */
package di2;

import kotlin.jvm.internal.Lambda;
public final class NullFactory extends Lambda implements kotlin.jvm.functions.Function0 {

   public static final NullFactory INSTANCE = new NullFactory();

   public NullFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      ServiceLocator instance = ServiceLocator.INSTANCE;
      return
              null;
   }
}
