/*
 * Runs Action2 items in two phases: the actions list synchronously inside dispatch, then the
 * pendingActions list, filled by addAction, through an ActionRunner posted to the executor. A
 * failing action is logged and the rest still run.
 */
package tasks;

import mv.concurrent.BackgroundExecutor;
import mv.concurrent.DispatchRunnable;
import app.support.InstabugLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ActionDispatcher {
  public final ArrayList actions;
  public final Executor executor;
  public final ArrayList pendingActions;

  /**
   * A null executor is accepted; dispatch then skips the background phase, so added actions do not
   * run.
   */
  public ActionDispatcher(Executor executor) {
    this.executor = executor;
    this.actions = new ArrayList();
    this.pendingActions = new ArrayList();
  }

  public static ActionDispatcher createDefault() {
    BackgroundExecutor backgroundExecutor = BackgroundExecutor.getInstance();
    return new ActionDispatcher(backgroundExecutor.executor);
  }

  public final void addAction(Action2 action) {
    // Only queues; nothing runs until dispatch. The list is not cleared afterwards, so each
    // dispatch runs every added action again.
    pendingActions.add(action);
  }

  // Runs the immediate actions on the calling thread, then the added ones on the executor.
  public final void dispatch() {
    Iterator iterator = actions.iterator();
    while (iterator.hasNext()) {
      Action2 action = (Action2) iterator.next();
      try {
        action.run();
      } catch (Exception e) {
        String msg = e.getMessage();
        InstabugLogger.logErrorWithThrowable("IBG-Core", "Error while running action: " + msg, e);
      }
    }
    // The runner reads pendingActions when it executes rather than now, so actions added before it
    // starts are included.
    ActionRunner runner = new ActionRunner(this);
    int intValue = BackgroundExecutor.poolSize;
    Executor executor2 = executor;
    if (executor2 != null) {
      DispatchRunnable dispatchRunnable = new DispatchRunnable(2, runner);
      executor2.execute(dispatchRunnable);
    }
  }
}
