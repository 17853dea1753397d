/*
 * Passes each lifecycle step of every activity in the application to one LifecycleListener,
 * dropping which activity it was and any saved state. Nothing arrives until start registers the
 * monitor, and the state-saving step has no listener method, so it is ignored.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.control.ContextProvider;

/**
 * Forwards the activity lifecycle of the application to one listener once started.
 */
public final class Monitor implements Application.ActivityLifecycleCallbacks {

    public final LifecycleListener listener;

    public Monitor(LifecycleListener listener) {
        this.listener = listener;
    }

    public final void start() {
        Context context = ContextProvider.getApplicationContext();
        // With no context yet, or an application context that is not an Application, start
        // registers nothing and the listener never hears any step.
        if (context != null && context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each activity's creation arrives here, not only the first, so the listener sees one call
        // per activity.
        listener.onCreate();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        listener.onStart();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        listener.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        listener.onPause();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        listener.onStop();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        listener.onDestroy();
    }
}
