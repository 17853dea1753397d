/*
 * As an RxJava ObservableTransformer it is applied through compose, and the scheduler fixed at
 * construction is reused for every stream it is given.
 */
package storage;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Subscribes upstream on the given scheduler and delivers on the main thread.
 */
public final class SchedulerTransformer implements ObservableTransformer {
    public final Scheduler scheduler;

    public SchedulerTransformer(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        // Operators placed after compose run on the main thread, while subscription work above
        // this point runs on the given scheduler.
        return upstream.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
    }
}
