/*
 * Gathers subscriptions and ends them together; both methods lock the instance, so adding cannot
 * interleave with the unsubscribe loop.
 */
package app.events;

import java.util.ArrayList;
import java.util.List;

/**
 * Several subscriptions ended together.
 */
public final class CompositeSubscription implements Subscription {
    public final List<Subscription> subscriptions = new ArrayList<>();

    public final synchronized void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public final synchronized void unsubscribe() {
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
        // Cleared afterward so a second unsubscribe does nothing.
        subscriptions.clear();
    }
}
