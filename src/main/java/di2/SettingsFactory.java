/*
 * Lazy initializer for ServiceLocator.storageProvider, creating one ListenerRegistry that
 * RequestComponents exposes as a SessionResultListener.
 */
package di2;

import kotlin.jvm.internal.Lambda;
import sessionreplay.ListenerRegistry;

public final class SettingsFactory extends Lambda implements kotlin.jvm.functions.Function0 {

   public static final SettingsFactory INSTANCE = new SettingsFactory();

   public SettingsFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new ListenerRegistry();
   }
}
