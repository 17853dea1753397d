/*
 * Maps each subscriber to a Subscription that removes it, kept in insertion order, and delivers
 * each post through EventExecutor to a snapshot of the current subscribers.
 */
package app.events;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps a bus's subscribers and hands each posted event to all of them, in the order they
 * subscribed.
 */
public class EventActor<T> {
    public final Map<Subscriber<T>, Subscription> subscriptions = new LinkedHashMap<>();

    public final void subscribe(final Subscriber<T> subscriber) {
        synchronized (subscriptions) {
            // A subscriber already present is ignored, so it is never delivered to twice.
            if (subscriptions.containsKey(subscriber)) {
                return;
            }
            subscriptions.put(subscriber, new Subscription() {
                @Override
                public void unsubscribe() {
                    // Removing takes the same map lock as subscribe and post.
                    synchronized (subscriptions) {
                        subscriptions.remove(subscriber);
                    }
                }
            });
        }
    }

    public final void post(final T event) {
        EventExecutor.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<Subscriber<T>> receivers;
                synchronized (subscriptions) {
                    // Copying under the lock lets onEvent run unlocked and lets a subscriber
                    // unsubscribe mid-loop without disturbing iteration.
                    receivers = new ArrayList<>(subscriptions.keySet());
                }
                for (Subscriber<T> subscriber : receivers) {
                    subscriber.onEvent(event);
                }
            }
        });
    }
}
