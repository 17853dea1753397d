package events;

import io.reactivex.subjects.PublishSubject;

/**
 * Process-wide bus of the host app's fragment lifecycle events: each dispatched event goes to
 * every current subscriber.
 */
public final class FragmentEventDispatcher {
    private static FragmentEventDispatcher instance;

    public final PublishSubject<Object> subject = PublishSubject.create();

    public static synchronized FragmentEventDispatcher getInstance() {
        if (instance == null) {
            instance = new FragmentEventDispatcher();
        }
        return instance;
    }

    public void dispatch(Object event) {
        subject.onNext(event);
    }
}
