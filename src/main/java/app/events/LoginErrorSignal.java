package app.events;

import app.reactive.ValueHolder;

import io.reactivex.subjects.PublishSubject;

public final class LoginErrorSignal {
    public static final PublishSubject<ValueHolder<String>> signal = PublishSubject.create();
    /**
     * Mutable static string shared process-wide; it is null until assigned.
     */
    public static String lastError = null;
}
