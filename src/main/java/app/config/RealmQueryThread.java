/*
 * A background-priority HandlerThread that releases one permit on the given semaphore once its
 * looper is prepared, letting the waiting creator continue.
 */
package app.config;

import android.os.HandlerThread;
import android.os.Process;

import java.util.concurrent.Semaphore;

public final class RealmQueryThread extends HandlerThread {

    public final Semaphore semaphore;

    public RealmQueryThread(Semaphore semaphore) {
        super("RealmQueryThread", Process.THREAD_PRIORITY_BACKGROUND);
        this.semaphore = semaphore;
    }

    @Override
    public final void onLooperPrepared() {
        semaphore.release();
    }
}
