package common;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Runs a source on the given scheduler and delivers on the main thread.
 */
public final class RxSchedulers {
    private RxSchedulers() {
    }

    public static <T> Observable<T> applySchedulers(Scheduler scheduler, Observable<T> source) {
        return source.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
    }
}
