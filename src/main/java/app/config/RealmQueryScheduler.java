/*
 * Runs Realm queries on a dedicated background looper thread exposed as an RxJava scheduler.
 * getInstance lazily creates one shared thread and wraps its looper on each call. createScheduler
 * starts a new thread on every call, and shutdown quits the looper.
 */
package app.config;

import android.os.Looper;

import java.util.concurrent.Semaphore;

public final class RealmQueryScheduler extends io.reactivex.Scheduler {
    public static RealmQueryScheduler instance;
    public final Looper looper;

    private RealmQueryScheduler() {
        // Starts with zero permits, so the acquire below blocks until RealmQueryThread releases
        // one from onLooperPrepared.
        Semaphore semaphore = new Semaphore(0);
        RealmQueryThread thread = new RealmQueryThread(semaphore);
        thread.start();
        // Wait until the thread's looper has been prepared
        semaphore.acquireUninterruptibly();
        looper = thread.getLooper();
    }

    public static io.reactivex.Scheduler getInstance() {
        if (instance == null) {
            instance = new RealmQueryScheduler();
        }
        return io.reactivex.android.schedulers.AndroidSchedulers.from(instance.looper);
    }

    public static io.reactivex.Scheduler createScheduler() {
        return io.reactivex.android.schedulers.AndroidSchedulers.from(new RealmQueryScheduler().looper);
    }

    @Override
    public void shutdown() {
        looper.quit();
    }

    @Override
    public io.reactivex.Scheduler.Worker createWorker() {
        return null;
    }
}
