package app.diagnostics;

import logging.SdkLogger;

/**
 * The SDK's diagnostics log: a keyed line (the key says what it is about).
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void log(String key, String message) {
        SdkLogger.logVerbose("IBG-Diagnostics", key + ": " + message);
    }
}
