package events;

import subscriptions.EventObserver;
import subscriptions.Subscription;

public final class EventObservers {
   public static final int defaultFlags = 0;

   static {
      new EventObservers();
   }

   private EventObservers() {
   }

   /**
    * Subscribes to the shared dispatcher; the returned Subscription is the handle for this
    * observer.
    */
   public static final Subscription observe(EventObserver<Event> observer) {
      return EventDispatcher.INSTANCE.subscribe(observer);
   }
}
