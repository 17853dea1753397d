/*
 * Lazy initializer for ServiceLocator.networkProvider, so every reader, such as RequestComponents'
 * SessionSyncHandler, shares one NetworkManager created on first access.
 */
package di2;

import com.instabug.library.networkv2.NetworkManager;

import kotlin.jvm.internal.Lambda;
public final class NetworkFactory extends Lambda implements kotlin.jvm.functions.Function0 {

   public static final NetworkFactory INSTANCE = new NetworkFactory();

   public NetworkFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new NetworkManager();
   }
}
