package app.dispatch;

import io.reactivex.functions.Consumer;

/**
 * Error path of StateObserver.observeState: the error goes to the caller's error consumer. The
 * value consumer is kept for the kind that needs it; kind 0 is the only kind used.
 */
public final class AppRequestManager implements Consumer<Throwable> {
    public final int kind;
    public final StateObserver observer;
    public final Consumer<Boolean> valueConsumer;
    public final Consumer<Throwable> errorConsumer;

    public AppRequestManager(int kind, StateObserver observer, Consumer<Boolean> valueConsumer,
            Consumer<Throwable> errorConsumer) {
        this.kind = kind;
        this.observer = observer;
        this.valueConsumer = valueConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        errorConsumer.accept(error);
    }
}
