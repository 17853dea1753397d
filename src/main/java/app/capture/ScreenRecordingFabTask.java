/*
 * Runs in one of two modes chosen by action. Mode 0 re-posts itself as mode 1 on the background
 * executor. Any other value measures the current activity and lays out the fab through h, taking
 * the height from the screen-height helper and the width from the window's decor view.
 */
package app.capture;

import android.app.Activity;
import android.view.Window;

import com.instabug.bug.invocation.invoker.ScreenRecordingFab;

import app.reprosteps.ActivityTracker;

import app.support.ProfileFieldMapper;

import mv.concurrent.BackgroundExecutor;

public final class ScreenRecordingFabTask implements Runnable {

    public final int action;
    public final ScreenRecordingFab fab;

    public ScreenRecordingFabTask(ScreenRecordingFab screenRecordingFab, int i) {
        this.action = i;
        this.fab = screenRecordingFab;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ScreenRecordingFab screenRecordingFab = this.fab;
                BackgroundExecutor.post(new ScreenRecordingFabTask(screenRecordingFab, 1));
                return;
            default:
                ScreenRecordingFab screenRecordingFab2 = this.fab;
                Activity activity = ActivityTracker.instance.getCurrentActivity();
                // Without a current activity nothing is measured, and the fab keeps its old q and
                // r.
                if (activity != null) {
                    screenRecordingFab2.r = ProfileFieldMapper.getScreenHeight(activity);
                    Window window = activity.getWindow();
                    // A missing window gives a width of 0, which is still passed on to h.
                    screenRecordingFab2.q = window != null ? window.getDecorView().getWidth() : 0;
                    screenRecordingFab2.h(activity, screenRecordingFab2.q, screenRecordingFab2.r);
                    return;
                }
                return;
        }
    }
}
