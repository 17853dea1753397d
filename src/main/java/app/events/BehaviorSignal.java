package app.events;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Seeded with one object, so every new subscriber immediately receives the latest value.
 */
public final class BehaviorSignal {
    public static final BehaviorSubject<Object> signal = BehaviorSubject.createDefault(new Object());
    /** The same subject, under the name other callers read. */
    public static final BehaviorSubject<Object> events = signal;
}
