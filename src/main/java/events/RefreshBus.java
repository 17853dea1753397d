package events;

import io.reactivex.subjects.PublishSubject;

/**
 * Process-wide signal that queued work changed and screens should reload their data.
 */
public final class RefreshBus {
    public static final PublishSubject<Object> refreshSubject = PublishSubject.create();
}
