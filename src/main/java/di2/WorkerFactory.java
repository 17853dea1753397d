/*
 * Lazy initializer for ServiceLocator.dispatcherProvider: a SyncEvaluator on the shared background
 * I/O pool, given the SessionReplayApi and NullFactory. createCoordinator casts it to Filter2.
 */
package di2;

import mv.concurrent.BackgroundExecutor;

import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Lambda;
import sessionreplay.SyncEvaluator;

public final class WorkerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

   public static final WorkerFactory INSTANCE = new WorkerFactory();

   public WorkerFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      ServiceLocator instance = ServiceLocator.INSTANCE;
      ThreadPoolExecutor executor = BackgroundExecutor.getInstance().ioExecutor;
      return new SyncEvaluator(executor, instance.getCoreExecutor(), NullFactory.INSTANCE);
   }
}
