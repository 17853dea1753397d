package app.steps;

import android.app.Activity;

import app.gesture.GestureTracker;
import app.gesture2.ViewTarget;
import app.reprosteps.ReproStepsRecorder;
import app.support.InstabugLogger;
import features.FeatureFlags;
import steps.UserStep;

/**
 * Records one gesture on a view as a user step (the target describes it: "Tap in ... of type ...
 * in <activity>") in the recorder's step queue.
 */
public final class StepTask implements Runnable {
    public final GestureTracker tracker;
    public final ViewTarget target;
    public final String gesture;
    public final Activity activity;

    public StepTask(GestureTracker tracker, ViewTarget target, String gesture, Activity activity) {
        this.tracker = tracker;
        this.target = target;
        this.gesture = gesture;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (FeatureFlags.isUserStepsDisabled()) {
            return;
        }
        try {
            UserStep step = target.buildGestureInfo(activity, gesture);
            ReproStepsRecorder.getInstance().storage.invoke(step);
        } catch (Exception e) {
            InstabugLogger.logErrorWithThrowable("IBG-Core", "Couldn't record the user step", e);
        }
    }
}
