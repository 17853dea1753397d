package app.reprosteps;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Follows the host app's activities: which one is current (last created or resumed), which one is
 * resumed, and how many are started. It also says whether repro steps are being recorded and which
 * fragments they skip (the SDK's own screens). It registers the recorders of repro steps: the
 * screens tree, each activity's fragment lifecycle and its window's touches.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker instance = new ActivityTracker();
    public static volatile boolean recording = true;

    public int activeCount;
    public Fragment currentFragment;
    private WeakReference<Activity> current = new WeakReference<>(null);
    private WeakReference<Activity> resumed = new WeakReference<>(null);
    /** The activity stopped last (CaptureTask unregisters its screen capture callback). */
    public volatile WeakReference<Activity> stoppedActivity;

    /** The callbacks the SDK core registers on the application; active while they are. */
    public final ActivityCallbacks callbacks = new ActivityCallbacks(this);
    public volatile boolean active;

    public static void register(Application application) {
        application.unregisterActivityLifecycleCallbacks(instance);
        application.registerActivityLifecycleCallbacks(instance);
        // The screens tree the repro steps are read against.
        application.unregisterActivityLifecycleCallbacks(app.di3.ServiceLocator.getAttachmentManager());
        application.registerActivityLifecycleCallbacks(app.di3.ServiceLocator.getAttachmentManager());
    }

    public static boolean isRecording() {
        return recording;
    }

    public static boolean isIgnored(Fragment fragment) {
        return fragment.getClass().getName().startsWith("com.instabug.");
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    public Activity getResumedActivity() {
        return resumed.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
        // Each fragment's lifecycle becomes a repro step.
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentLifecycleTracker(), true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activeCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
        resumed = new WeakReference<>(activity);
        // Touches on the window become tap steps (GestureTracker).
        WindowCallbackInstaller.wrapWindowCallback(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        stoppedActivity = new WeakReference<>(activity);
        activeCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
