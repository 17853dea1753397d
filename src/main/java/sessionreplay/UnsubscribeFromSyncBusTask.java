/*
 * Disposes the manager's sync bus subscription as a Runnable queued by the cleanup branch of
 * handleFeaturesFetched. Clearing the field lets a later SubscribeToSyncBusTask subscribe again.
 * Failures are logged and reported instead of thrown.
 */
package sessionreplay;

import kotlin.Result;
import kotlin.Unit;
import io.reactivex.rxjava3.disposables.Disposable;
import logging.Logger2;
import app.session.SessionHelpers;
import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;
import app.support.InstabugLogger;

public final class UnsubscribeFromSyncBusTask implements Runnable {
   public KeyedExecutorService executor;
   public final SessionSyncManager sync;

   public UnsubscribeFromSyncBusTask(OrderedExecutor executor, SessionSyncManager sync) {
      this.sync = sync;
   }

   @Override
   public final void run() {
      SessionSyncManager sync = this.sync;
      Object result;
      try {
         Disposable subscription = sync.syncSubscription;
         if (subscription != null) {
            subscription.dispose();
         }

         // The field is cleared even when there was no subscription, so a successful run always
         // leaves it null.
         sync.syncSubscription = null;
         result = Unit.INSTANCE;
      } catch (Throwable e) {
         result = kotlin.ResultKt.createFailure(e);
      }

      Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
      if (error != null) {
         String message = SessionHelpers.prefixMessage("Something went wrong while unsubscribing from V3SessionSyncEventBus", error);
         Logger2.report(0, message, error);
         InstabugLogger.logErrorWithThrowable("IBG-SR", message, error);
      }
   }
}
