package scheduling;

import io.reactivex.rxjava3.subjects.PublishSubject;

import lifecycle.LifecycleEvent;

/**
 * The stream of the SDK's lifecycle events; subscribers get the events published after they
 * subscribe.
 */
public final class Scheduler {
    private static final PublishSubject<LifecycleEvent> lifecycleEvents = PublishSubject.create();

    private Scheduler() {
    }

    public static PublishSubject<LifecycleEvent> getLifecycleEvents() {
        return lifecycleEvents;
    }

    private static final Scheduler instance = new Scheduler();

    /** The scheduler the SDK's lifecycle listeners register with. */
    public static Scheduler main() {
        return instance;
    }

    /** Hands every lifecycle event published from now on to the consumer. */
    public io.reactivex.rxjava3.disposables.Disposable schedule(io.reactivex.rxjava3.functions.Consumer<? super LifecycleEvent> consumer) {
        return lifecycleEvents.subscribe(consumer);
    }
}
