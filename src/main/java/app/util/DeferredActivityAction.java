package app.util;

import android.app.Activity;

/**
 * Deferred so the video action can run after the one-time quick tip is closed; mode 1 picks a
 * video file and any other value records one.
 */
public final class DeferredActivityAction implements Runnable {
    public final Activity activity;
    public final int mode;

    public DeferredActivityAction(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 1) {
            MediaLauncher.launchVideoPicker(activity);
        } else {
            MediaLauncher.recordVideo(activity);
        }
    }
}
