package app.events;

import io.reactivex.subjects.PublishSubject;

/**
 * Hot integer subject; values emitted with no subscriber are lost.
 */
public final class IntegerSignal {
    public static final PublishSubject<Integer> signal = PublishSubject.create();
    /** The same subject, under the name other callers read. */
    public static final PublishSubject<Integer> subject = signal;
}
