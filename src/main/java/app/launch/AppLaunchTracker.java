package app.launch;

import android.app.Activity;
import android.os.Bundle;

import app.launch.storage.LaunchStorage;
import app.lifecycle.listeners.ActivityListener;
import app.runtime.ServiceLocator;
import app.telemetry.AppLaunchStageDetails;
import app.telemetry.LaunchStageType;
import app.telemetry.TimeCapture;

import com.instabug.apm.APMPlugin;

import java.util.EnumMap;
import java.util.Map;

import model.SessionEntity;

import org.json.JSONException;
import org.json.JSONObject;

import session4.SessionController;

/**
 * The app's cold launch: it starts when the SDK starts with the Application and ends when the
 * first screen has resumed (its post-resume). Its stages (LaunchStageType): the app's creation
 * up to the first screen's pre-create, that screen's creation (pre- to post-create) and its start
 * (pre-start to post-resume). With APM enabled the launch is stored in app_launch with the running
 * APM session.
 * Listener slots as ActivityListenerCallbacks names them.
 */
public final class AppLaunchTracker implements ActivityListener {
    public final TimeCapture appStart = new TimeCapture();
    public final Map<LaunchStageType, AppLaunchStageDetails> stages = new EnumMap<>(LaunchStageType.class);
    public boolean ended;

    private void begin(LaunchStageType type, TimeCapture when, String screenName) {
        stages.put(type, new AppLaunchStageDetails(when.getMillisMicros(), sinceAppStart(when), screenName, 0));
    }

    private void end(LaunchStageType type, TimeCapture when) {
        AppLaunchStageDetails stage = stages.get(type);
        if (stage != null) {
            stage.stageEndTimeMicro = sinceAppStart(when);
        }
    }

    private long sinceAppStart(TimeCapture when) {
        return (when.getNanoTime() - appStart.getNanoTime()) / 1000;
    }

    /** Pre-create of the first screen: the app's creation ends there. */
    @Override
    public synchronized void onActivityCreatedAt(Activity activity, Bundle bundle, TimeCapture timeCapture, long timestamp) {
        if (!ended && !stages.containsKey(LaunchStageType.ACTIVITY_CREATION)) {
            begin(LaunchStageType.APP_CREATION, appStart, null);
            end(LaunchStageType.APP_CREATION, timeCapture);
            begin(LaunchStageType.ACTIVITY_CREATION, timeCapture, activity.getClass().getSimpleName());
        }
    }

    /** Post-create. */
    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle bundle, TimeCapture timeCapture) {
        if (!ended) {
            end(LaunchStageType.ACTIVITY_CREATION, timeCapture);
        }
    }

    /** Pre-start. */
    @Override
    public synchronized void onActivityDetached(Activity activity, TimeCapture timeCapture) {
        if (!ended && stages.containsKey(LaunchStageType.ACTIVITY_CREATION)) {
            begin(LaunchStageType.ACTIVITY_START, timeCapture, activity.getClass().getSimpleName());
        }
    }

    /** Post-resume: the first screen is shown, the launch ends and is stored. */
    @Override
    public synchronized void onActivityPaused(Activity activity, TimeCapture timeCapture) {
        if (ended || !stages.containsKey(LaunchStageType.ACTIVITY_START)) {
            return;
        }
        ended = true;
        if (ServiceLocator.getSdkConfig() == null || !ServiceLocator.getSdkConfig().isEnabled()) {
            return;
        }
        end(LaunchStageType.ACTIVITY_START, timeCapture);
        final JSONObject json = new JSONObject();
        try {
            for (Map.Entry<LaunchStageType, AppLaunchStageDetails> entry : stages.entrySet()) {
                AppLaunchStageDetails stage = entry.getValue();
                json.put(entry.getKey().name(), new JSONObject().put("stage_start_time_stamp_micro", stage.stageStartTimeStampMicro)
                        .put("stage_start_time_micro", stage.stageStartTimeMicro).put("stage_end_time_micro", stage.stageEndTimeMicro)
                        .putOpt("stage_screen_name", stage.stageScreenName));
            }
        } catch (JSONException e) {
            ServiceLocator.getLogger().logException("couldn't write the app launch's stages", e);
        }
        final String screenName = activity.getClass().getSimpleName();
        final long duration = sinceAppStart(timeCapture);
        ServiceLocator.getSharedExecutor("ui-traces-ordered-executor").execute(new Runnable() {
            @Override
            public void run() {
                // Under the lock that APM sessions start with: a launch stored without a session
                // is one that the next session start takes.
                synchronized (APMPlugin.lock) {
                    SessionEntity session = ((SessionController) ServiceLocator.getTaskScheduler()).getCurrentSession();
                    new LaunchStorage().insert(session != null ? session.sessionId : null, "cold", screenName, appStart.getMillisMicros(), duration, json);
                }
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity, TimeCapture timeCapture) {
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onActivityTick(long timestamp, Activity activity, TimeCapture timeCapture) {
    }

    @Override
    public void onActivityResumed(Activity activity, TimeCapture timeCapture) {
    }

    @Override
    public void onActivityStopped(Activity activity, TimeCapture timeCapture) {
    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
    }

    @Override
    public void onActivitySavedAt(Activity activity, Bundle bundle, TimeCapture timeCapture, long timestamp) {
    }

    @Override
    public void onActivityFinished(Activity activity, TimeCapture timeCapture) {
    }

    @Override
    public void onForeground() {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
