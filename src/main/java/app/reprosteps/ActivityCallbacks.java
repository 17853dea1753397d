package app.reprosteps;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The activity lifecycle and component callbacks the SDK core registers on the application: the
 * activity events go on to the activity tracker.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public final ActivityTracker tracker;

    public ActivityCallbacks(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        tracker.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        tracker.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        tracker.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        tracker.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        tracker.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        tracker.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        tracker.onActivityDestroyed(activity);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
