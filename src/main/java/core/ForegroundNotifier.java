package core;

import events.Event;
import events.EventPublisher;

/** Tells the SDK's subscribers that the app came to the foreground. */
public final class ForegroundNotifier {
    private static final ForegroundNotifier INSTANCE = new ForegroundNotifier();

    public static ForegroundNotifier getInstance() {
        return INSTANCE;
    }

    public void onForeground() {
        EventPublisher.publish(Event.ForegroundStatusEvent.INSTANCE);
    }
}
