// Stand-in for the monitoring SDK's APM plugin (the SDK's own class is not served by any
// registry): it starts an APM session when the app comes to the foreground and ends it when the
// app leaves, under the lock that session starts take.
package com.instabug.apm;

import android.content.Context;

import app.runtime.ServiceLocator;
import config.ApmConfigProvider;
import features.FeatureFlags;
import session4.SessionController;
import session4.SessionStartTask;

public class APMPlugin {
    public static final Object lock = new Object();
    public static volatile APMPlugin current;
    public Context context;

    public void init(Context context) {
        this.context = context;
        current = this;
    }

    public void start(Context context) {
        wake();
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
            if (controller.getCurrentSession() != null) {
                SessionController.setCurrentSession(controller, null);
            }
        }
    }
}
