/*
 * Kotlin function reference to the BatchFileOperation String constructor; createCoordinator passes
 * it to SessionSyncer.
 */
package di2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import sessionreplay.BatchFileOperation;

public final class ThrowableFactory extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

   public static final ThrowableFactory INSTANCE = new ThrowableFactory();

   public ThrowableFactory() {
      super(1, BatchFileOperation.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
   }

   @Override
   public final Object invoke(Object p1) {
      // The argument is cast to String, so a non-String throws ClassCastException; the second
      // constructor argument is fixed at 0.
      return new BatchFileOperation((String) p1, 0);
   }
}
