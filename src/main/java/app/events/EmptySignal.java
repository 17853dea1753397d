/*
 * emit pushes a fresh Object through the static subject, so subscribers get a bare trigger with no
 * payload.
 */
package app.events;

import io.reactivex.subjects.PublishSubject;

public final class EmptySignal {
    public static final PublishSubject<Object> signal = PublishSubject.create();

    public static void emit() {
        Object unit = new Object();
        signal.onNext(unit);
    }
}
