package app.events;

import app.reactive.ValueHolder;

import io.reactivex.subjects.PublishSubject;

public final class LoginErrorSignal {
    public static final PublishSubject<ValueHolder<String>> signal = PublishSubject.create();
    /** The same subject, under the name other callers read. */
    public static final PublishSubject<ValueHolder<String>> subject = signal;
    /**
     * Mutable static string shared process-wide; it is null until assigned.
     */
    public static String lastError = null;
}
