package di2;

import o00.n_2;

/**
 * Factory whose invoke always returns null.
 */
public final class NullFactory extends n_2 implements n00.a_2 {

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
