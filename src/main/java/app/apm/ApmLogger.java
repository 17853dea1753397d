/*
 * Routes APM log messages to two sinks: Android logcat under the APM tag, gated by the log level
 * the configuration provider reports, and the SDK logger, which gets a verbose entry whatever that
 * level is. The level is read from the provider on every check, so a changed level takes effect on
 * the next call.
 */
package app.apm;

import android.util.Log;

import app.support.InstabugLogger;

import config.ApmConfigProvider;
import config.ConfigurationProvider;


public final class ApmLogger {
    public final ConfigurationProvider delegate;

    public ApmLogger(ApmConfigProvider configurationProvider) {
        this.delegate = configurationProvider;
    }

    public final void logException(final String msg, final Throwable throwable) {
        // Only the throwable's toString text is appended, not its stack trace.
        final String message = new StringBuilder(msg).append(". ")
                .append(throwable.toString()).toString();

        logErrorIfEnabled(message);
        logTaggedMessage(msg + ". " + throwable.toString());
    }

    public final boolean isLevelEnabled(final int i) {
        int logLevel = this.delegate.getLogLevel();
        // A configured level of 0 turns logcat output off; otherwise a check passes when it is at
        // or below the configured level, e.g. level 4 lets both the error check (1) and the
        // warning check (4) through, while level 1 lets only the error check through.
        return logLevel != 0 && i <= logLevel;
    }

    public final void logErrorIfEnabled(final String str) {
        if (this.isLevelEnabled(1)) {
            Log.e("IBG-APM", str);
        }
    }

    /**
     * The warning goes to logcat when its level is enabled, and always to the SDK logger.
     */
    public final void logWarning(final String msg) {
        if (isLevelEnabled(4)) {
            Log.w("IBG-APM", msg);
        }
        logTaggedMessage(msg);
    }

    /**
     * Plain messages go to logcat as errors, so they appear there whenever level 1 is enabled.
     */
    public final void logMessage(final String str) {
        logErrorIfEnabled(str);
        logTaggedMessage(str);
    }

    /** Logs that stored records of a feature (by its code) were dropped to keep within limits. */
    public final void logRecordsTrimmed(final int featureCode) {
        logWarning("Stored records of feature " + featureCode + " exceeded their limit; the oldest were removed");
    }

    public static void logTaggedMessage(final String str) {
        InstabugLogger.logVerbose("IBG-APM", str);
    }

    public static void logTaggedException(final String str, final Throwable throwable) {
        InstabugLogger.logErrorWithThrowable("IBG-APM", str, throwable);
    }
}
