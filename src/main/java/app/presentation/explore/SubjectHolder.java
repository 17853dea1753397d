package app.presentation.explore;

import rx.EventRelay;

public final class SubjectHolder {

    /**
     * One relay shared across the whole process, not per screen.
     */
    public static final EventRelay<Object> subject = new EventRelay<>();
}
