/*
 * Shared lifecycle and memory callback object that opens and closes sessions by dispatching
 * SessionEvent values to SessionController. The static firstResume flag ties the callbacks
 * together. The first resume while it is set dispatches Start and clears it. Stop, destroy and
 * trim levels from UI hidden upward dispatch End and set it again, so the next resume opens a new
 * session. Activities are also reported to the lazily held rating dialog callbacks in LogContext
 * on create, resume and destroy.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import app.control.ContextProvider;
import app.di3.ServiceLocator;
import app.rating.RatingDialogCallbacks;
import app.reprosteps.TimestampTracker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import session2.SessionEvent;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final ActivityTracker instance = new ActivityTracker();
    /**
     * Starts true so the first resumed activity in the process dispatches a Start event.
     */
    public static boolean firstResume = true;

    private ActivityTracker() {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LogContext.instance.getClass();
        ((RatingDialogCallbacks) LogContext.ratingCallbacks.getValue()).attach(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LogContext.instance.getClass();
        ((RatingDialogCallbacks) LogContext.ratingCallbacks.getValue()).onDialogShown(Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName());
        ServiceLocator locator = ServiceLocator.instance;
        // End is dispatched only when the monitoring starter counts zero started activities and a
        // context with a network connection exists. Without a connection the session stays open
        // and firstResume stays false.
        if (app.monitoring.MonitoringStarter.instance.startedActivities == 0) {
            Context context = ContextProvider.getContext();
            if (context != null && app.util.NetworkUtils.isConnected(context)) {
                SessionController.instance.getClass();
                SessionController.dispatch(new SessionEvent.End(false), false);
                firstResume = true;
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only the first resume after process start or after an End dispatches Start(0). Later
        // resumes only report the activity name to the rating callbacks.
        if (firstResume) {
            SessionController.instance.getClass();
            SessionController.dispatch(new SessionEvent.Start(0), false);
            firstResume = false;
        }
        LogContext.instance.getClass();
        ((RatingDialogCallbacks) LogContext.ratingCallbacks.getValue()).recordEvent(Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName());
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ServiceLocator locator = ServiceLocator.instance;
        // Same checks as on destroy, so the session ends on whichever of stop or destroy first
        // sees zero started activities with a connection.
        if (app.monitoring.MonitoringStarter.instance.startedActivities == 0) {
            Context context = ContextProvider.getContext();
            if (context != null && app.util.NetworkUtils.isConnected(context)) {
                SessionController.instance.getClass();
                SessionController.dispatch(new SessionEvent.End(false), false);
                firstResume = true;
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
    }

    @Override
    public final void onLowMemory() {
    }

    /**
     * Ends the session once the UI is hidden or later, without the connectivity and tracked value checks
     * used on stop.
     */
    @Override
    public final void onTrimMemory(int level) {
        // Levels below TRIM_MEMORY_UI_HIDDEN, such as the running-low levels, leave the session
        // untouched.
        if (level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            return;
        }
        SessionController.instance.getClass();
        SessionController.dispatch(new SessionEvent.End(false), false);
        firstResume = true;
    }
}
