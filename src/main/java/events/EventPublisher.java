package events;

import o00.m_2;

public final class EventPublisher {
   static {
      new EventPublisher();
   }

   private EventPublisher() {
   }

   /**
    * The event is checked before publishing, then forwarded to the shared dispatcher.
    */
   public static final void publish(Event event) {
      m_2.f("event", event);
      EventDispatcher.INSTANCE.publish(event);
   }
}
