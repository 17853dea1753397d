/*
 * Reports the device's push token to the "/push_token" endpoint on a background job, unless a
 * stored flag says it was already sent. getInstance lazily creates one shared instance. start
 * queues a named job that checks the flag in PrefsEditor's preferences, reads the token from
 * ProcessInfo, and posts it through ChatSyncManager's network manager. The outcome goes to a
 * TokenCallback.
 */
package push;

import android.content.SharedPreferences;

import app.control.JobRunner;

import chats.ChatSyncManager;

import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;

import app.settings5.ProcessInfo;
import app.settings5.PrefsEditor;

public final class PushTokenManager extends JobRunner {
    public static PushTokenManager instance;

    private PushTokenManager() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized PushTokenManager getInstance() {
        if (instance == null) {
            instance = new PushTokenManager();
        }
        return instance;
    }

    @Override // app.control.JobRunner
    public final synchronized void start() {
        runAsync("InstabugPushNotificationTokenService", new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // Nothing to do once the token has been reported
                if (PrefsEditor.getInstance() != null) {
                    SharedPreferences sharedPreferences = PrefsEditor.getInstance().preferences;
                    // The flag defaults to false, so a missing key, or null PrefsEditor or
                    // preferences, lets the upload go ahead.
                    if (sharedPreferences != null && sharedPreferences.getBoolean("ibc_is_push_notification_token_sent", false)) {
                        return;
                    }
                }
                String pushToken = ProcessInfo.getPushNotificationToken();
                ChatSyncManager chatSyncManager = ChatSyncManager.getInstance();
                TokenCallback tokenCallback = new TokenCallback();
                // Holding the ChatSyncManager lock serializes this request with any other block
                // synchronized on that object.
                synchronized (chatSyncManager) {
                    // A null token sends nothing and leaves the flag untouched, so a later start()
                    // tries again.
                    if (pushToken != null) {
                        Request2.Builder builder = new Request2.Builder();
                        builder.endpoint = "/push_token";
                        builder.method = "POST";
                        builder.addParameter(new KeyValuePair<>("push_token", pushToken));
                        Request2 request = builder.build();
                        chatSyncManager.networkManager.doRequestOnSameThread(1, request, new TokenResponseCallback(tokenCallback));
                    }
                }
            }
        });
    }
}
