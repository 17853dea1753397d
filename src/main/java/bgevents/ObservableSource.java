package bgevents;

import io.reactivex.subjects.PublishSubject;

/** Hands background events to whoever subscribes to {@link #subject}. */
public final class ObservableSource {
    public static final ObservableSource instance = new ObservableSource();

    public final PublishSubject<Object> subject = PublishSubject.create();

    public void publish(Object event) {
        subject.onNext(event);
    }
}
