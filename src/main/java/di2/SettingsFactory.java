package di2;

import o00.n_2;

import norlavo.ListenerRegistry;

/**
 * Supplies a fresh listener registry for storageProvider.
 */
public final class SettingsFactory extends n_2 implements n00.a_2 {

   public static final SettingsFactory INSTANCE = new SettingsFactory();

   public SettingsFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new ListenerRegistry();
   }
}
