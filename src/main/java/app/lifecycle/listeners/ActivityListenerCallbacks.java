package app.lifecycle.listeners;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.telemetry.TimeCapture;

/**
 * The APM's hook on the application: each activity lifecycle callback goes to the listener set
 * (UI traces, screen loading) with a TimeCapture of when it happened.
 */
public final class ActivityListenerCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ActivityListener listeners;

    public ActivityListenerCallbacks(ActivityListener listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        listeners.onActivityCreated(activity, savedInstanceState, new TimeCapture());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        listeners.onActivityStarted(activity, new TimeCapture());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        listeners.onActivityResumed(activity, new TimeCapture());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        listeners.onActivityPaused(activity, new TimeCapture());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        listeners.onActivityStopped(activity, new TimeCapture());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        listeners.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        listeners.onActivityDestroyed(activity);
    }
}
