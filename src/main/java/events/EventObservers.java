/*
 * Registers a subscriber on the shared dispatcher and returns its subscription, keeping no state
 * itself.
 */
package events;

import app.events.Subscriber;
import app.events.Subscription;

public final class EventObservers {
   public static final int defaultFlags = 0;

   static {
      new EventObservers();
   }

   private EventObservers() {
   }

   public static final Subscription observe(Subscriber<Event> observer) {
      return EventDispatcher.INSTANCE.subscribe(observer);
   }
}
