package norlavo;

import b00.Result;
import b00.Unit;
import cz.Disposable;
import diagnostics.Logger;
import errors.ErrorUtils;
import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;
import app.support.InstabugLogger;

/**
 * Disposes the subscription and clears it, so a later SubscribeToSyncBusTask can subscribe again.
 * Running it twice does nothing more.
 */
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

         sync.syncSubscription = null;
         result = Unit.INSTANCE;
      } catch (Throwable e) {
         result = ErrorUtils.createFailure(e);
      }

      Throwable error = Result.b(result);
      if (error != null) {
         String message = ErrorUtils.prefixMessage("Something went wrong while unsubscribing from V3SessionSyncEventBus", error);
         Logger.report(0, message, error);
         InstabugLogger.logErrorWithThrowable("IBG-SR", message, error);
      }
   }
}
