package app.tracking;

import app.events2.EventBus;
import app.state.SdkStateEvent;

/**
 * The bus the SDK state events are published on; subscribers receive each tracked event.
 */
public final class EventTracker extends EventBus<SdkStateEvent> {
    public static final EventTracker tracker = new EventTracker();

    private EventTracker() {
    }

    public void track(SdkStateEvent event) {
        publish(event);
    }
}
