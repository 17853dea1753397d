package di2;

import o00.n_2;

import replay.NorlaVoApi;
import replay.NorlaVoConfig;

/**
 * Supplies the replay config that getCoreExecutor returns.
 */
public final class LogFactory extends n_2 implements n00.a_2 {
   public static final LogFactory INSTANCE = new LogFactory();

   public LogFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // Touches the defaults first, so they are loaded before the config is created.
      NorlaVoApi.defaults.getClass();
      return new NorlaVoConfig();
   }
}
