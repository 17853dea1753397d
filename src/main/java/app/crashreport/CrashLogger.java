package app.crashreport;

import android.util.Log;

/** Logs a throwable that a shielded call swallowed, with its stack trace. */
public final class CrashLogger {
    private CrashLogger() {
    }

    public static void record(Throwable throwable) {
        Log.w("CrashShield", "A shielded call failed", throwable);
    }
}
