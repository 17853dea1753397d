/*
 * Lazy initializer for ServiceLocator.executorProvider, whose value getCoreExecutor casts to
 * SessionReplayApi.
 */
package di2;

import kotlin.jvm.internal.Lambda;
import replay.SessionReplayApi;
import replay.SessionReplayConfig;

public final class LogFactory extends Lambda implements kotlin.jvm.functions.Function0 {
   public static final LogFactory INSTANCE = new LogFactory();

   public LogFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // Reading DEFAULTS triggers SessionReplayApi class initialization before the config is
      // built; the getClass result is discarded.
      SessionReplayApi.DEFAULTS.getClass();
      return new SessionReplayConfig();
   }
}
