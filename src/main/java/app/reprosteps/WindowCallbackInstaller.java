/*
 * Puts a WindowCallbackWrapper in front of an activity's existing window callback and keeps the
 * old callback as its delegate, so events can still reach it.
 */
package app.reprosteps;

import android.app.Activity;
import android.view.Window;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WindowCallbackInstaller {
    public static final WindowCallbackInstaller INSTANCE = new WindowCallbackInstaller();
    /**
     * Holds the hash codes of wrapped activities; entries are only added, so the list grows with
     * each newly wrapped activity.
     */
    public static final ArrayList<Integer> wrappedActivities = new ArrayList<>();

    private WindowCallbackInstaller() {
    }

    // Wraps the window callback of an activity once; already wrapped callbacks are left alone.
    public static final void wrapWindowCallback(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();
        if (window != null) {
            Window.Callback callback = window.getCallback();
            Window.Callback callback2 = null;
            // A null callback, or one that is already a wrapper, leaves callback3 null, which
            // stops a wrapper from being wrapped again.
            Window.Callback callback3 = callback instanceof WindowCallbackWrapper ? null : callback;
            // For example, the first resume in an activity with hash 42 wraps it and records 42. A
            // later fragment resume there finds 42 and stops.
            if (callback3 != null && !wrappedActivities.contains(Integer.valueOf(activity.hashCode()))) {
                callback2 = callback3;
            }
            Window.Callback callback4 = callback2;
            if (callback4 != null) {
                Window window2 = activity.getWindow();
                if (window2 != null) {
                    WindowCallbackWrapper windowCallbackWrapper = new WindowCallbackWrapper();
                    windowCallbackWrapper.delegate = callback4;
                    window2.setCallback(windowCallbackWrapper);
                }
                wrappedActivities.add(Integer.valueOf(activity.hashCode()));
            }
        }
    }
}
