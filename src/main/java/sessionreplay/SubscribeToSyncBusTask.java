/*
 * Subscribes a SessionSyncManager to the sync event bus once. Each published SyncResult goes
 * through SyncEventConsumer and SyncResultHandler and is queued back on the ordered executor. A
 * run that finds an existing subscription leaves it alone. Failures are logged and reported.
 */
package sessionreplay;

import kotlin.Result;
import kotlin.Unit;
import io.reactivex.rxjava3.disposables.Disposable;
import logging.Logger2;
import app.session.SessionHelpers;
import eventbus.EventBus;
import mv.concurrent.KeyedExecutorService;
import app.support.InstabugLogger;

public final class SubscribeToSyncBusTask implements Runnable {
   public final KeyedExecutorService executor;
   public final SessionSyncManager sync;

   public SubscribeToSyncBusTask(KeyedExecutorService executor, SessionSyncManager sync) {
      this.executor = executor;
      this.sync = sync;
   }

   @Override
   public final void run() {
      Object result;
      try {
         SessionSyncManager sync = this.sync;
         Disposable subscription = sync.syncSubscription;
         // result stays null when a subscription already exists, which the check below treats as
         // no error.
         result = null;
         // Subscribe only when there is no subscription yet
         if ((subscription == null ? sync : null) != null) {
            EventBus eventBus = sync.syncEvents;
            SyncResultHandler handler = new SyncResultHandler(sync);
            // The Disposable is kept so UnsubscribeFromSyncBusTask can end this subscription
            // later.
            sync.syncSubscription = eventBus.subscribe(new SyncEventConsumer(handler));
            result = Unit.INSTANCE;
         }
      } catch (Throwable e) {
         result = kotlin.ResultKt.createFailure(e);
      }

      Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
      if (error != null) {
         String message = SessionHelpers.prefixMessage("Something went wrong while subscribing to V3SessionSyncEventBus", error);
         Logger2.report(0, message, error);
         InstabugLogger.logErrorWithThrowable("IBG-SR", message, error);
      }
   }
}
