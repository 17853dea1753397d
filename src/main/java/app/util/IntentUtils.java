package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Starts intents that another app may or may not handle. */
public final class IntentUtils {

    private IntentUtils() {
    }

    /** Starts the intent; returns false when no app handles it. */
    public static boolean startIntentSafely(Context context, Intent intent) {
        if (context == null || intent == null) return false;
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    public static boolean startActivity(Context context, Intent intent) {
        return startIntentSafely(context, intent);
    }

    public static boolean openIntent(Context context, Intent intent) {
        return startIntentSafely(context, intent);
    }

    public static boolean launch(Context context, Intent intent) {
        return startIntentSafely(context, intent);
    }

    /** Opens the url in the browser. */
    public static boolean openUrl(Context context, String url) {
        return startIntentSafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
