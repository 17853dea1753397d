package app.dispatch;

import io.reactivex.functions.Consumer;

/**
 * Receives each connection change for a StateObserver: the state's connected flag follows it, then
 * the caller's consumer gets the value. Kind 0 is the only kind used.
 */
public final class StateChangeConsumer implements Consumer<Boolean> {
    public final StateObserver observer;
    public final int kind;
    public final Consumer<Boolean> consumer;

    public StateChangeConsumer(StateObserver observer, int kind, Consumer<Boolean> consumer) {
        this.observer = observer;
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public void accept(Boolean connected) throws Exception {
        observer.stateRepository.connected = connected;
        consumer.accept(connected);
    }
}
