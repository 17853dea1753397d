package app.screenloading2;

import android.app.Activity;

import app.telemetry.TimeCapture;


/**
 * Kind 18, posted at the front of the main thread's queue when an activity resumed (below API 29,
 * where no post-resume callback exists): when the main thread gets to it the resume has run; that
 * moment is recorded as the screen's "resumed post run" (PostRunResumedCallbackRunnable).
 */
public final class ActionRunnable implements Runnable {
    public final NativeScreenLoadingCallbacks callbacks;
    public final int kind;
    public final Activity activity;

    public ActionRunnable(NativeScreenLoadingCallbacks callbacks, int kind, Activity activity) {
        this.callbacks = callbacks;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind != 18) {
            return;
        }
        callbacks.executor.execute(new PostRunResumedCallbackRunnable(callbacks, activity, callbacks, activity, new TimeCapture()));
    }
}
