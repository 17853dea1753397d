// Stand-in for the SDK's public InstabugLog (the SDK is served by no registry): the app's log lines go
// to the platform log under the SDK's tag.
package com.instabug.library.logging;

import android.util.Log;

public final class InstabugLog {
    private InstabugLog() {
    }

    public static void i(String message) {
        Log.i("IBG-Logs", message);
    }
}
