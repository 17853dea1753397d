package di2;

import com.instabug.library.networkv2.NetworkManager;

import o00.n_2;

/**
 * Supplies the network manager held by networkProvider.
 */
public final class NetworkFactory extends n_2 implements n00.a_2 {

   public static final NetworkFactory INSTANCE = new NetworkFactory();

   public NetworkFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new NetworkManager();
   }
}
