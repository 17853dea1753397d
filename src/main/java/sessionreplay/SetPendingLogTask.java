/*
 * Stores a pending log future on the SessionSyncManager as a Runnable, so the assignment is queued
 * with the manager's other ordered tasks. A later primary-session end event waits on this future.
 * Failures are logged and reported instead of thrown.
 */
package sessionreplay;

import kotlin.Result;
import kotlin.Unit;
import logging.Logger2;
import app.session.SessionHelpers;
import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import app.support.InstabugLogger;

public final class SetPendingLogTask implements Runnable {
   public KeyedExecutorService executor;
   public final SessionSyncManager sync;
   public final Future pendingLog;

   public SetPendingLogTask(OrderedExecutor executor, SessionSyncManager sync, FutureTask pendingLog) {
      this.sync = sync;
      this.pendingLog = pendingLog;
   }

   @Override
   public final void run() {
      Object result;
      try {
         // Replaces any earlier pending future without waiting on it.
         this.sync.pendingLogs = this.pendingLog;
         result = Unit.INSTANCE;
      } catch (Throwable e) {
         result = kotlin.ResultKt.createFailure(e);
      }

      Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
      if (error != null) {
         String message = SessionHelpers.prefixMessage("Failure while setting pending log", error);
         Logger2.report(0, message, error);
         InstabugLogger.logErrorWithThrowable("IBG-SR", message, error);
      }
   }
}
