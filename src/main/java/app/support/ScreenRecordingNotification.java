/*
 * Builds the notification shown during a screen recording and uses it to promote the given service
 * to a foreground service. On API 26 and later the notification goes to a dedicated low-importance
 * channel. On older versions it is built without a channel.
 */
package app.support;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import com.instabug.library.R;

import android.app.NotificationChannel;
import features.FeatureFlags;
import androidx.core.app.NotificationCompat;

/**
 * Builds the notification shown while a screen recording is running and
 * hands it to the service.
 */
public final class ScreenRecordingNotification {

    public static void show(Service service, int textStringId, int notificationId)
    {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 26)
        {
            NotificationManager manager =
                    (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

            // The channel is created only when it is not already registered, so repeated calls
            // reuse it. If the manager is null, the builder still targets the channel id.
            if (manager != null && manager.getNotificationChannel("ibg-screen-recording") == null)
                manager.createNotificationChannel(new NotificationChannel("ibg-screen-recording", "Screen recording", NotificationManager.IMPORTANCE_LOW));

            builder = new NotificationCompat.Builder(service, "ibg-screen-recording");
        } else
        {
            // Notification channels do not exist before API 26, so no channel id is passed.
            builder = new NotificationCompat.Builder(service, null);
        }
        builder.setOngoing(false);
        builder.setAutoCancel(true);

        builder.setSmallIcon(R.drawable.ibg_core_ic_instabug_logo);
        // The text comes from the given string resource, localized into the locale that
        // FeatureFlags reports for the application context.
        builder.setContentText(RealmSchema.localize(textStringId, service.getApplicationContext(),
                FeatureFlags.getLocale(service.getApplicationContext()), null));

        // The notification is not ongoing and auto-cancels, yet it is tied to the foreground
        // service under notificationId.
        service.startForeground(notificationId, builder.build());
    }
}
