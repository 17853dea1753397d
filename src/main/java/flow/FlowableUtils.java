package flow;

import bridge.RxCalls;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

/**
 * Puts a stored-data flowable on the presenter's scheduler (kind 7: work and unsubscription on the
 * scheduler, results on the main thread).
 */
public final class FlowableUtils {
    private FlowableUtils() {
    }

    public static Flowable onScheduler(Flowable source, int kind, Scheduler scheduler) {
        return RxCalls.schedule(source, kind, scheduler);
    }
}
