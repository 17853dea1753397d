/*
 * Turns each incoming push into a notification that opens the app when tapped. The message's data
 * map is copied into a DeeplinkData, wrapped as a parcel in an intent for MainActivity, and posted
 * through a PendingIntent. The static counter is shared by every message and serves as both the
 * request code and the notification id. A refreshed token is stored for the reporting SDK and,
 * when a user is signed in, is sent on through the AuthManager.
 */
package com.mivetor.app.view.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import app.dispatch.RecordMapper;
import app.events.AuthManager;
import app.events.AuthStateHandler;
import app.service.NotificationHelper;

import io.reactivex.Observable;

import java.util.Map;

import org.parceler.Parcels;

/**
 * Push messages: each one becomes a notification on the app's channel that opens the main screen
 * with the message's deep link. A new push token is registered for a signed-in user.
 */
public class MivetorFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Read and then incremented once per posted notification, so the first message uses 0, the
     * next 1, and so on; it starts from 0 again in a new process.
     */
    public static int counter;

    @Override
    public void onNewToken(String token) {
        // The reporting SDK keeps the token too (its replies come as pushes) and sends it on.
        if (settings.SettingsEditor.getInstance() != null) {
            settings.SettingsEditor.getInstance().preferences.edit().putString("ibc_push_notification_token", token).apply();
            features.FeatureFlags.setPushNotificationTokenSent(false);
            push.PushTokenManager.getInstance().start();
        }
        // The application object must be Mivetor; its startup AuthManager holds the repository
        // checked below and the loginSubject the subscription is added to.
        AuthManager authManager = ((Mivetor) getApplication()).startup;
        if (authManager.repository.isLoggedIn()) {
            // 2 registers the given token with the API.
            authManager.loginSubject.add(Observable.just(token)
                    .flatMap(new AuthStateHandler(authManager, 2))
                    .subscribe(new RecordMapper(1), new RecordMapper(2)));
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        // A key missing from the data map leaves that field null; only the type gets a fallback,
        // through parseType.
        DeeplinkData deeplinkData = new DeeplinkData(parseType(data.get("deeplinkType")), data.get("messageId"),
                data.get("message"), data.get("urn"), data.get("companyIdCourseId"), data.get("companyId"),
                data.get("courseId"), data.get("chapterId"), data.get("actionId"), data.get("userId"),
                data.get("accessCode"), data.get("organizationId"), data.get("deeplinkUrl"));
        Intent intent = new Intent(this, MainActivity.class)
                .putExtra("deeplink", Parcels.wrap(deeplinkData))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        // Using counter as the request code keeps each notification's PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT does not replace the deep link of an earlier notification that is
        // still shown.
        PendingIntent contentIntent = PendingIntent.getActivity(this, counter, intent, flags);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; on older versions the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationHelper.createMivetorChannel());
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "MIVETOR_01")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("message"))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // Post-increment: this notification takes the same value the PendingIntent used, and the
        // next message gets one more.
        manager.notify(counter++, builder.build());
    }

    // An absent or malformed type opens no deep link.
    public static int parseType(String value) {
        try {
            // For example "5" gives 5, while null or "abc" both give DEEPLINK_NONE.
            return value == null ? DeeplinkData.DEEPLINK_NONE : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return DeeplinkData.DEEPLINK_NONE;
        }
    }
}
