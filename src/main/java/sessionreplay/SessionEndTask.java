/*
 * Ends the running session as a Runnable queued on the ordered executor. In order, it resets the
 * replay writer, clears the file store's current span id, pauses monitoring and finalizes old
 * sessions. A Throwable skips the remaining steps and is logged and reported.
 */
package sessionreplay;

import kotlin.Result;
import kotlin.Unit;
import logging.Logger2;
import app.session.SessionHelpers;
import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;
import logging.InstabugSdk;
import app.support.InstabugLogger;

public final class SessionEndTask implements Runnable {
   public KeyedExecutorService executor;
   public final SessionSyncManager sync;

   public SessionEndTask(OrderedExecutor executor, SessionSyncManager sync) {
      this.sync = sync;
   }

   @Override
   public final void run() {
      SessionSyncManager sync = this.sync;
      Object result;
      try {
         InstabugSdk.log(2, "Ending running session", "IBG-SR");
         sync.syncCleaner.reset();
         sync.fileStore.setCurrentSpanIdAsync(null);
         sync.reporter.pauseMonitoring();
         // finalizeOldSessions catches its own errors, so a failure inside it does not reach the
         // catch below.
         sync.finalizeOldSessions();
         result = Unit.INSTANCE;
      } catch (Throwable e) {
         result = kotlin.ResultKt.createFailure(e);
      }

      Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
      if (error != null) {
         String message = SessionHelpers.prefixMessage("Failure while ending running session", error);
         Logger2.report(0, message, error);
         InstabugLogger.logErrorWithThrowable("IBG-SR", message, error);
      }
   }
}
