/*
 * Static publish subject of untyped objects, independent of the other signal subjects.
 */
package app.events;

import io.reactivex.subjects.PublishSubject;

public final class ResumeSignal {
    public static final PublishSubject<Object> signal = PublishSubject.create();
}
