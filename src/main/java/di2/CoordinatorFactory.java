/*
 * Lazy initializer for ServiceLocator.coordinatorProvider; the type of object it returns depends
 * on the current process type.
 */
package di2;

import mv.concurrent.BackgroundExecutor;

import kotlin.jvm.internal.Lambda;
import sessionreplay.DelayedColdLaunchTask;

import app.settings5.ProcessInfo;

public final class CoordinatorFactory extends Lambda implements kotlin.jvm.functions.Function0 {

   public static final CoordinatorFactory INSTANCE = new CoordinatorFactory();

   public CoordinatorFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // Process type 4 wraps a new SessionSyncer in a DelayedColdLaunchTask with the core API and
      // the shared background executor; any other type returns the SessionSyncer itself. Either
      // branch calls createCoordinator once.
      Object instance = ProcessInfo.getProcessType(ProcessInfo.getApplicationContext()) == 4 ?
              new DelayedColdLaunchTask(ServiceLocator.createCoordinator(), ServiceLocator.INSTANCE.getCoreExecutor(), BackgroundExecutor.getInstance()) :
              ServiceLocator.createCoordinator();
      return instance;
   }
}
