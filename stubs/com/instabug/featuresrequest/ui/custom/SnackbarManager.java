// Stand-in for the SDK's snackbar queue of the feature-request screens (the SDK is served by no registry):
// one snackbar shows at a time, the next waits; each is dismissed when its duration ends.
package com.instabug.featuresrequest.ui.custom;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * One shared instance holds current and next records; scheduleTimeout posts a main-looper
 * dismissal with event 2, run only if the record is still current when its duration ends.
 */
public class SnackbarManager {
    private static SnackbarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SnackbarRecord currentRecord;
    public SnackbarRecord nextRecord;

    public interface Callback {
        void show();

        void dismiss(int event);
    }

    public static final class SnackbarRecord {
        public final WeakReference callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.callback = new WeakReference(callback);
            this.duration = duration;
        }
    }

    public static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrent(Callback callback) {
        return currentRecord != null && callback != null && currentRecord.callback.get() == callback;
    }

    public void scheduleTimeout(final SnackbarRecord record) {
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    if (currentRecord == record) {
                        cancelRecord(record, 2);
                    }
                }
            }
        }, record, android.os.SystemClock.uptimeMillis() + Math.max(record.duration, 0));
    }

    public static boolean cancelRecord(SnackbarRecord record, int event) {
        Callback callback = (Callback) record.callback.get();
        if (callback == null) {
            return false;
        }
        callback.dismiss(event);
        return true;
    }
}
