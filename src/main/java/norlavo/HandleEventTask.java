package norlavo;

import kotlin.Result;
import kotlin.Unit;
import logging.Logger2;
import app.session.SessionHelpers;
import mv.concurrent.OrderedExecutor;
import app.support.InstabugLogger;
import events.Event;

/**
 * Handles one SDK core event on the ordered executor: fetched features re-apply the replay
 * configuration, v3 session events start or end the replay session. Failures are logged, not
 * thrown.
 */
public final class HandleEventTask implements Runnable {
   public final OrderedExecutor executor;
   public final Event event;
   public final SessionSyncManager manager;

   public HandleEventTask(OrderedExecutor executor, Event event, SessionSyncManager manager) {
      this.executor = executor;
      this.event = event;
      this.manager = manager;
   }

   @Override
   public final void run() {
      Object outcome;
      try {
         if (event instanceof Event.FeaturesFetchedEvent) {
            SessionSyncManager.handleFeaturesFetched(manager, (Event.FeaturesFetchedEvent) event);
         } else if (event instanceof Event.V3SessionEvent) {
            SessionSyncManager.handleSessionEvent(manager, (Event.V3SessionEvent) event);
         }
         outcome = Unit.INSTANCE;
      } catch (Throwable e) {
         outcome = kotlin.ResultKt.createFailure(e);
      }

      Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
      if (error != null) {
         String message = SessionHelpers.prefixMessage("Something went wrong while handling " + event, error);
         Logger2.report(0, message, error);
         InstabugLogger.logErrorWithThrowable("IBG-SR", message, error);
      }
   }
}
