/*
 * Runnable posted by ActionDispatcher.dispatch that runs its dispatcher's added actions in
 * insertion order on the executor thread.
 */
package tasks;

import app.support.InstabugLogger;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActionRunner implements Runnable {
  public final ActionDispatcher dispatcher;

  public ActionRunner(ActionDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void run() {
    // Iterating a copy keeps an action that calls addAction from causing a
    // ConcurrentModificationException; the new action waits for the next dispatch.
    Iterator iterator = new ArrayList(dispatcher.pendingActions).iterator();
    while (iterator.hasNext()) {
      Action2 action = (Action2) iterator.next();
      try {
        action.run();
      } catch (Exception e) {
        String simpleName = e.getMessage();
        InstabugLogger.logErrorWithThrowable("IBG-Core", "Error while running action: " + simpleName, e);
      }
    }
  }
}
