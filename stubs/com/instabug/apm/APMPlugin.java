// Stand-in for the monitoring SDK's APM plugin (the SDK's own class is not served by any
// registry): it starts an APM session when the app comes to the foreground and ends it when the
// app leaves, under the lock that session starts take. An APM session starts with each SDK session
// (its event); the UI traces feature starts with the plugin and follows the activities through the
// listener set; the sessions that ended are sent when the app leaves. The app's cold launch is
// tracked from here and the screen-loading feature starts with the plugin; launches and screen
// loadings kept before an APM session started go to the next one. An APM session ends through the
// tree's SessionEndTask, which stores its length.
package com.instabug.apm;

import android.content.Context;

import app.runtime.ServiceLocator;
import config.ApmConfigProvider;
import features.FeatureFlags;
import session4.SessionController;
import session4.SessionEndTask;
import session4.SessionStartTask;

public class APMPlugin {
    public static final Object lock = new Object();
    public static volatile APMPlugin current;
    public Context context;
    public static app.launch.AppLaunchTracker launchTracker;

    public void init(Context context) {
        this.context = context;
        current = this;
    }

    public void start(Context context) {
        if (context instanceof android.app.Application) {
            ((android.app.Application) context).registerActivityLifecycleCallbacks(
                    new app.lifecycle.listeners.ActivityListenerCallbacks(app.trace.factory.TraceComponents.getConfig()));
        }
        app.trace.factory.TraceComponents.getApm().start();
        // Held here: the listener set holds its listeners weakly.
        launchTracker = new app.launch.AppLaunchTracker();
        app.trace.factory.TraceComponents.getConfig().listeners.add(launchTracker);
        // On this thread (the feature flag checked as scheduleStart's task does), so that the first
        // screen's creation is measured.
        new app.screenload.ScreenLoadingCacheTask(app.screenloading.ScreenLoadingFactory.getInstance(), 1).run();
        ServiceLocator.getSessionListenerRegistry().listeners.add((started, stored) -> {
            new app.launch.storage.LaunchStorage().setSessionId(started.getId());
            ServiceLocator.getUiTraceCacheHandler().setSessionId(started.getId());
        });
        // The UI traces begun before their APM session started get its id.
        ServiceLocator.getSessionListenerRegistry().listeners.add((started, stored) ->
                ((apm.trace.TraceTracker) app.trace.factory.TraceComponents.getController()).setSessionId(started.getId()));
        wake();
    }

    /** An SDK session started: the APM session for it starts. */
    public void handleSdkCoreEvent(events.Event event) {
        if (event instanceof events.Event.V3SessionEvent.V3SessionWithUuidEvent) {
            wake();
        }
    }

    /** Starts an APM session for the SDK session now running when APM is enabled and none runs. */
    public void wake() {
        ApmConfigProvider config = ServiceLocator.getSdkConfig();
        if (config == null || !config.isEnabled()) {
            return;
        }
        SessionController controller = (SessionController) ServiceLocator.getTaskScheduler();
        new SessionStartTask(controller, FeatureFlags.currentSession()).run();
    }

    public void sleep() {
        a();
    }

    public void stop() {
        a();
    }

    /** Ends the running APM session, if any. */
    public static void a() {
        synchronized (lock) {
            SessionController controller = (SessionController) ServiceLocator.getTaskScheduler();
            final model.SessionEntity ended = controller.getCurrentSession();
            if (ended != null) {
                // The tree's end task: it measures the session's length and stores it (with the
                // closing code 0, as a start stores it) on another thread of the controller's executor.
                new SessionEndTask(controller, 0).endSession();
            }
            // Once the end task stored the length, after the screen-loading queue and the UI traces'
            // own, so the length and the screen that paused last are in.
            final app.apm.ApmSessionSender sender = new app.apm.ApmSessionSender(controller.getCurrentSession());
            controller.executor.execute(() -> {
                for (int i = 0; ended != null && i < 200 && !lengthStored(ended.sessionId); i++) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
                ServiceLocator.getSharedExecutor("screen-loading-executor").execute(() ->
                        ServiceLocator.getSharedExecutor("ui-traces-ordered-executor").execute(sender));
            });
        }
    }

    /** Whether the ended session's row holds its length (or is gone). */
    private static boolean lengthStored(String sessionId) {
        try (android.database.Cursor cursor = app.database.DatabaseManager.getInstance().openSession().rawQuery(
                "SELECT duration FROM apm_session_table WHERE session_id = ?", new String[]{sessionId})) {
            return cursor == null || !cursor.moveToFirst() || cursor.getLong(0) != 0L;
        }
    }
}
