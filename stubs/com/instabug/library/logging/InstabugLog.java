// Stand-in for the SDK's public InstabugLog (the SDK is served by no registry): the app's log lines go
// to the platform log under the SDK's tag and are kept for the reports of this run.
package com.instabug.library.logging;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class InstabugLog {
    private static final List<String> lines = new ArrayList<>();

    private InstabugLog() {
    }

    public static void i(String message) {
        Log.i("IBG-Logs", message);
        synchronized (lines) {
            lines.add(System.currentTimeMillis() + " I " + message);
        }
    }

    /** The lines logged so far in this run, oldest first. */
    public static List<String> getLines() {
        synchronized (lines) {
            return new ArrayList<>(lines);
        }
    }
}
