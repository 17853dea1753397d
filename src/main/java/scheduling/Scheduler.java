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
}
