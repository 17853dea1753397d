package app.events;

/**
 * Adds a subscriber to a bus on the event executor.
 */
public final class SubscribeTask implements Runnable {
    public final EventActor actor;
    public final Subscriber subscriber;

    public SubscribeTask(EventActor actor, Subscriber subscriber) {
        this.actor = actor;
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        actor.subscribe(subscriber);
    }
}
