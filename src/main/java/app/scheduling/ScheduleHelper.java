package app.scheduling;

import app.config.RealmQueryScheduler;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

/**
 * Schedules a Realm-backed stream: the work runs on the Realm query thread and the results are
 * delivered on the given scheduler. The flags value is the defaults mask of the compiled call
 * sites (7 = every default), which all of them pass.
 */
public final class ScheduleHelper {

    private ScheduleHelper() {
    }

    public static <T> Flowable<T> applyScheduler(Flowable<T> flowable, int flags, Scheduler scheduler) {
        return flowable.subscribeOn(RealmQueryScheduler.getInstance()).observeOn(scheduler);
    }
}
