/*
 * Sends a non-null event to the shared dispatcher; a null event is rejected before reaching the
 * bus.
 */
package events;

import kotlin.jvm.internal.Intrinsics;
public final class EventPublisher {
   static {
      new EventPublisher();
   }

   private EventPublisher() {
   }

   public static final void publish(Event event) {
      Intrinsics.checkNotNullParameter(event, "event");
      EventDispatcher.INSTANCE.publish(event);
   }
}
