/*
 * Runnable that publishes the network event instance each time it runs.
 */
package app.receiver;

import events.Event;
import events.EventPublisher;

public final class CollectorTask implements Runnable {

    @Override
    public final void run() {
        EventPublisher.publish(Event.NetworkEvent.INSTANCE);
    }
}
