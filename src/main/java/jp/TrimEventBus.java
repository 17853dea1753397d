package jp;

import app.events2.EventBus;
import rs.TrimEvent;

/**
 * The bus trim events for the visual user steps are posted on.
 */
public final class TrimEventBus extends EventBus<TrimEvent> {
    private static TrimEventBus instance;

    public static synchronized TrimEventBus getInstance() {
        if (instance == null) {
            instance = new TrimEventBus();
        }
        return instance;
    }

    public void post(TrimEvent event) {
        publish(event);
    }
}
