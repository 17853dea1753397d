/*
 * Handles configuration change events by recomputing the fab's stored width q and height r in
 * pixels from the new dp sizes, then laying it out again through h on the current activity. Events
 * that carry no configuration, or that arrive with no current activity, are ignored.
 */
package app.capture;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.instabug.bug.invocation.invoker.ScreenRecordingFab;

import app.reprosteps.ActivityTracker;

import events.ConfigChangeEvent;

import functions.Consumer2;

public final class ScreenRecordingConfigListener implements Consumer2 {
    public final ScreenRecordingFab fab;

    public ScreenRecordingConfigListener(ScreenRecordingFab screenRecordingFab) {
        this.fab = screenRecordingFab;
    }

    @Override
    public final void accept(Object param) {
        Configuration configuration = ((ConfigChangeEvent) param).configuration;

        if (configuration != null) {
            ScreenRecordingFab screenRecordingFab = this.fab;
            Activity activity = ActivityTracker.instance.getCurrentActivity();
            if (activity != null) {
                // d runs and l is cleared before the sizes change, so h starts from a fresh state.
                screenRecordingFab.d();
                screenRecordingFab.l = null;

                Context applicationContext = activity.getApplicationContext();
                // Converts dp to pixels with the display density and truncates, e.g. 411 dp at
                // density 2.625 gives 1078.875, stored as 1078.
                screenRecordingFab.q = (int) (configuration.screenWidthDp * applicationContext.getResources().getDisplayMetrics().density);
                applicationContext = activity.getApplicationContext();
                screenRecordingFab.r = (int) (configuration.screenHeightDp * applicationContext.getResources().getDisplayMetrics().density);

                screenRecordingFab.h(activity, screenRecordingFab.q, screenRecordingFab.r);
            }
        }
    }
}
