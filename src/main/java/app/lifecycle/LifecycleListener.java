package app.lifecycle;

/**
 * Receives the lifecycle steps of the app's activities from a Monitor.
 */
public interface LifecycleListener {

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
