/*
 * The sole Event bus; its private constructor makes INSTANCE the only one.
 */
package events;

import app.events2.EventBus;

public final class EventDispatcher extends EventBus<Event> {
   public static final EventDispatcher INSTANCE = new EventDispatcher();

   private EventDispatcher() {
      super();
   }
}
