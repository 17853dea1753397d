/*
 * Action that publishes the user primary event each time it runs.
 */
package tasks;

import events.Event;
import events.EventPublisher;

public final class ReportAction implements Action2 {
  @Override
  public final void run() {
    EventPublisher.publish(Event.UserEvent.UserPrimaryEvent.INSTANCE);
  }
}
