package app.config;

import android.os.Looper;

import java.util.concurrent.Semaphore;

/**
 * Backs a scheduler with the looper of its own background HandlerThread, so Realm queries run on a
 * thread that has a looper.
 */
public final class RealmQueryScheduler extends xx.v_2 {
    public static RealmQueryScheduler instance;
    public final Looper looper;

    private RealmQueryScheduler() {
        Semaphore semaphore = new Semaphore(0);
        RealmQueryThread thread = new RealmQueryThread(semaphore);
        thread.start();
        // Wait until the thread's looper has been prepared
        semaphore.acquireUninterruptibly();
        looper = thread.getLooper();
    }

    /**
     * Creates one shared instance lazily without locking, so it should only be called from a
     * single thread.
     */
    public static yx.b_2 getInstance() {
        if (instance == null) {
            instance = new RealmQueryScheduler();
        }
        return yx.a_2.a(instance.looper);
    }

    /**
     * Each call starts a new thread, which keeps running until f() quits its looper.
     */
    public static yx.b_2 createScheduler() {
        return yx.a_2.a(new RealmQueryScheduler().looper);
    }

    @Override
    public void f() {
        looper.quit();
    }

    @Override
    public xx.v_2.c_2 a() {
        return null;
    }
}
