package app.env;

import android.app.Activity;

import app.reprosteps.ActivityTracker;

/** What the user is looking at: the screen (activity) in front, as a report notes it. */
public final class Environment {
    private Environment() {
    }

    /** The class name of the activity in front; null when none is. */
    public static String getCurrentInfo() {
        Activity activity = ActivityTracker.instance.getCurrentActivity();
        return activity != null ? activity.getClass().getName() : null;
    }
}
