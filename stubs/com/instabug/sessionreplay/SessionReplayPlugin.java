// Stand-in for the monitoring SDK's session-replay plugin (the SDK's own class is not served by
// any registry): it builds the replay sync manager with the SDK, finalizes the sessions an earlier
// run left running (their logs are zipped and uploaded by the manager), passes the SDK's core
// events on to it and, while the app is in front (wake to sleep), captures the screens shown.
package com.instabug.sessionreplay;

import android.content.Context;

import di2.RequestComponents;
import events.Event;
import sessionreplay.SessionSyncManager;

public class SessionReplayPlugin {
    public SessionSyncManager manager;
    public Context context;
    public final sessionreplay.ReplayScreenCapture screenCapture = new sessionreplay.ReplayScreenCapture();

    public void init(Context context) {
        this.context = context;
        this.manager = new SessionSyncManager(new RequestComponents());
    }

    public void start(Context context) {
        manager.finalizeOldSessions();
    }

    public void wake() {
        ((android.app.Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(screenCapture);
    }

    public void sleep() {
        ((android.app.Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(screenCapture);
    }

    public void stop() {
    }

    public void handleSdkCoreEvent(Event event) {
        manager.onEvent(event);
    }
}
