/*
 * Static single-call bridges to platform APIs: building a MediaSession with extra session info,
 * starting a foreground service, saving CoordinatorLayout attribute data, enabling TLS session
 * tickets, and setting stable, system-window and tappable-element insets on a
 * WindowInsets.Builder. No method holds state or checks its arguments, so each one passes its
 * inputs on unchanged and fails exactly as the wrapped platform call does.
 */
package app.compat;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.session.MediaSession;
import android.net.ssl.SSLSockets;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mivetor.app.R;

import javax.net.ssl.SSLSocket;

public final class CompatHelper {

    public static MediaSession createMediaSession(Context context, String tag, Bundle sessionInfo) {
        return new MediaSession(context, tag, sessionInfo);
    }

    public static void startForegroundCompat(Service service, int notificationId, Notification notification) {
        // The third argument is fixed at 32 for every caller, so the foreground service type can't
        // vary with the notification.
        service.startForeground(notificationId, notification, 32);
    }

    public static void saveCoordinatorLayoutAttributes(CoordinatorLayout layout, Context context,
                                                       int[] attrs, AttributeSet attrSet, TypedArray a) {
        layout.saveAttributeDataForStyleable(context, attrs, attrSet, a,
            R.attr.coordinatorLayoutStyle, 0);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
