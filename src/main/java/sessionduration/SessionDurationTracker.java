package sessionduration;

import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;

import sessiontime.ActiveSession;

/** Holds the session whose duration is stored, and the one thread the duration is written on. */
public final class SessionDurationTracker {
    public static volatile ActiveSession activeSession;

    public static final Lazy executorLazy = LazyKt.lazy(Executors::newSingleThreadExecutor);

    private SessionDurationTracker() {
    }
}
