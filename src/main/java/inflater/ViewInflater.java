package inflater;

import bridge.RxCalls;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

/**
 * Puts a stored-data stream on a presenter's scheduler: the kind picks the SwitchCallable case
 * that subscribes, observes and unsubscribes on it (7 for Realm-backed flowables).
 */
public final class ViewInflater {

    public static Flowable scheduleOn(Flowable source, int kind, Scheduler scheduler) {
        return RxCalls.schedule(source, kind, scheduler);
    }
}
