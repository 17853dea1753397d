package jp;

import app.events.Subscriber;
import rs.TrimEvent;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The bus trim events for the visual user steps are posted on; every subscriber gets each event,
 * on the posting thread.
 */
public final class TrimEventBus {
    private static TrimEventBus instance;
    private final CopyOnWriteArrayList<Subscriber<TrimEvent>> subscribers = new CopyOnWriteArrayList<>();

    public static synchronized TrimEventBus getInstance() {
        if (instance == null) {
            instance = new TrimEventBus();
        }
        return instance;
    }

    public void subscribe(Subscriber<TrimEvent> subscriber) {
        subscribers.add(subscriber);
    }

    public void unsubscribe(Subscriber<TrimEvent> subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(TrimEvent event) {
        for (Subscriber<TrimEvent> subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }
}
