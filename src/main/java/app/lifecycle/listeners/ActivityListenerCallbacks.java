package app.lifecycle.listeners;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.telemetry.TimeCapture;

/**
 * The APM's hook on the application: each activity lifecycle callback goes to the listener set
 * (UI traces, screen loading, app launch) with a TimeCapture of when it happened. The listener
 * slots stand for these callbacks, as the screen-loading callbacks' messages name them:
 * onActivityCreatedAt pre-created, onActivitySavedAt created, onActivityCreated post-created,
 * onActivityDetached pre-started, onActivityStarted started, onActivityFinished post-started,
 * onActivityStopped pre-resumed, onActivityTick resumed, onActivityPaused post-resumed,
 * onActivityResumed paused.
 */
public final class ActivityListenerCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ActivityListener listeners;

    public ActivityListenerCallbacks(ActivityListener listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        TimeCapture now = new TimeCapture();
        listeners.onActivityCreatedAt(activity, savedInstanceState, now, now.getMillis());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        TimeCapture now = new TimeCapture();
        listeners.onActivitySavedAt(activity, savedInstanceState, now, now.getMillis());
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        listeners.onActivityCreated(activity, savedInstanceState, new TimeCapture());
    }

    @Override
    public void onActivityPreStarted(Activity activity) {
        listeners.onActivityDetached(activity, new TimeCapture());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        listeners.onActivityStarted(activity, new TimeCapture());
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        listeners.onActivityFinished(activity, new TimeCapture());
    }

    @Override
    public void onActivityPreResumed(Activity activity) {
        listeners.onActivityStopped(activity, new TimeCapture());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        TimeCapture now = new TimeCapture();
        listeners.onActivityTick(now.getMillis(), activity, now);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        listeners.onActivityPaused(activity, new TimeCapture());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        listeners.onActivityResumed(activity, new TimeCapture());
    }

    @Override
    public void onActivityStopped(Activity activity) {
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
