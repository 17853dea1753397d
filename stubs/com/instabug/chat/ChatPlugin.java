// Stand-in for the bug-reporting SDK's chats plugin (the SDK is not served by any registry): once
// started, it syncs the chats' messages with the server (chats.MessagesSyncCallback) each time a
// screen of the app other than the chats screen resumes, and shows a reply notification still pending
// (unread, not dismissed) on that screen.
package com.instabug.chat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ChatPlugin implements Application.ActivityLifecycleCallbacks {
    public static void start(Application application) {
        application.registerActivityLifecycleCallbacks(new ChatPlugin());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!(activity instanceof com.instabug.chat.ui.ChatActivity)) {
            mv.concurrent.BackgroundExecutor.execute(chats.MessagesSyncCallback::sync);
            new app.notifications.ReplyRefreshTask(chats.MessagesSyncCallback.notification, 0).run();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
