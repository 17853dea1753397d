package views;

import android.app.Activity;

import app.reprosteps.ActivityTracker;

/**
 * Helpers the SDK's device and view code calls under this name: text building and the activity
 * in front.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** A builder holding the three texts in order, for the caller to go on appending to. */
    public static StringBuilder buildString(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** The activity in front, or null when none is. */
    public static Activity getCurrentActivity() {
        return ActivityTracker.instance.getCurrentActivity();
    }
}
