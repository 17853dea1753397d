package logging;

import android.util.Log;

/** The app's debug log line. */
public final class AppLog {
    private static final String TAG = "Mivetor";

    private AppLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
