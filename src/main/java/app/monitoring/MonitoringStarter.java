package app.monitoring;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.instabug.apm.APMPlugin;
import com.instabug.crash.CrashPlugin;
import com.instabug.sessionreplay.SessionReplayPlugin;

import events.Event;

/**
 * The one entry point of the monitoring features: the Application calls start(this) in onCreate.
 * It builds the crash, APM and session-replay plugins, initialises and starts them, wakes them
 * when the first activity starts and puts them to sleep when the last one stops.
 */
public final class MonitoringStarter implements Application.ActivityLifecycleCallbacks {
    public static MonitoringStarter instance;
    public final CrashPlugin crashPlugin = new CrashPlugin();
    public final APMPlugin apmPlugin = new APMPlugin();
    public final SessionReplayPlugin replayPlugin = new SessionReplayPlugin();
    public int startedActivities;
    public Application application;

    public static synchronized MonitoringStarter start(Application application) {
        if (instance == null) {
            instance = new MonitoringStarter();
            instance.crashPlugin.init(application);
            instance.apmPlugin.init(application);
            instance.replayPlugin.init(application);
            instance.crashPlugin.start(application);
            instance.apmPlugin.start(application);
            instance.replayPlugin.start(application);
            events.EventObservers.observe(instance::onSdkCoreEvent);
            // Features the SDK's start fetched before the plugins listened reach session replay now.
            org.json.JSONObject fetched = features.FeatureFlags.instance.features;
            if (fetched.length() > 0) {
                instance.replayPlugin.handleSdkCoreEvent(new Event.FeaturesFetchedEvent(fetched.toString()));
            }
        }
        // A new application (a new process's, or a test's) has no started activity yet; the
        // plugins wake with its first one.
        if (instance.application != application) {
            instance.application = application;
            instance.startedActivities = 0;
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /** Passes one SDK core event (features fetched, network, session...) to every plugin. */
    public final void onSdkCoreEvent(Event event) {
        crashPlugin.handleSdkCoreEvent(event);
        replayPlugin.handleSdkCoreEvent(event);
        apmPlugin.handleSdkCoreEvent(event);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            crashPlugin.wake();
            apmPlugin.wake();
            replayPlugin.wake();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            crashPlugin.sleep();
            apmPlugin.sleep();
            replayPlugin.sleep();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
