/*
 * Static helpers for notification channels, receiver registration, color settings on Configuration
 * and BitmapFactory.Options, and focus highlighting. Channel ids are fixed strings, so a getter
 * finds a channel only after a channel with the same id has been created with the manager;
 * createScreenRecordingChannel and getScreenRecordingChannel share one id for that reason.
 */
package app.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.BroadcastReceiver;
import android.view.View;

public final class NotificationHelper {

    @NonNull
    public static NotificationChannel createMivetorChannel() {
        return new NotificationChannel("MIVETOR_01", "ACMEAPP", NotificationManager.IMPORTANCE_HIGH);
    }

    @Nullable
    public static NotificationChannel getAvailabilityChannel(@NonNull NotificationManager manager) {
        // getNotificationChannel returns null when no channel with this id exists, which is why
        // the result is @Nullable.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    @Nullable
    public static NotificationChannel getScreenRecordingChannel(@NonNull NotificationManager manager) {
        return manager.getNotificationChannel("ibg-screen-recording");
    }

    @NonNull
    public static NotificationChannel createScreenRecordingChannel() {
        // Importance is fixed at construction; once the channel is registered, the app cannot
        // raise it later.
        return new NotificationChannel("ibg-screen-recording", "Screen Recording Service", NotificationManager.IMPORTANCE_LOW);
    }

    public static void setChannelDescription(@NonNull NotificationChannel channel) {
        channel.setDescription("ACMEAPP_NOTIFICATIONS");
    }

    public static void registerReceiverCompat(@NonNull Context context, @NonNull BroadcastReceiver receiver, @NonNull IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    public static void setColorMode(@NonNull Configuration config, int colorMode) {
        // colorMode is written as given with no check, so callers must pass a valid Configuration
        // color-mode value.
        config.colorMode = colorMode;
    }

    public static void setPreferredColorSpace(@NonNull BitmapFactory.Options options, @Nullable ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clearPreferredColorSpace(@NonNull BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void enableDefaultFocusHighlight(@NonNull View view) {
        view.setDefaultFocusHighlightEnabled(true);
    }

    public static void clearOutConfig(@NonNull BitmapFactory.Options options) {
        // outConfig and outColorSpace are outputs that a decode fills in; setting them to null
        // clears values left over from an earlier decode when the options object is reused.
        options.outConfig = null;
    }

    public static void clearOutColorSpace(@NonNull BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
}
