/*
 * Runs one sync result through SessionSyncManager.handleSyncResult as a Runnable. Any Throwable is
 * caught, then logged and reported instead of leaving run().
 */
package sessionreplay;

import kotlin.Result;
import kotlin.Unit;
import logging.Logger2;
import app.session.SessionHelpers;
import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;
import app.support.InstabugLogger;
import syncresults.SyncResult;

public final class HandleSyncResultTask implements Runnable {
   public KeyedExecutorService executor;
   public final SessionSyncManager sync;
   public final SyncResult result;

   public HandleSyncResultTask(OrderedExecutor executor, SessionSyncManager sync, SyncResult result) {
      this.sync = sync;
      this.result = result;
   }

   @Override
   public final void run() {
      SyncResult result = this.result;
      Object outcome;
      try {
         // An exception thrown here becomes a Result failure below rather than propagating out of
         // run().
         SessionSyncManager.handleSyncResult(this.sync, result);
         outcome = Unit.INSTANCE;
      } catch (Throwable e) {
         outcome = kotlin.ResultKt.createFailure(e);
      }

      // error is non-null only when the try block threw; on success the outcome is Unit.
      Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
      if (error != null) {
         String message = SessionHelpers.prefixMessage("Something went wrong while handling V3SessionSyncResult", error);
         Logger2.report(0, message, error);
         InstabugLogger.logErrorWithThrowable("IBG-SR", message, error);
      }
   }
}
