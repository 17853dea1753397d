package reporting;

import app.support.InstabugLogger;

/**
 * Reports a user token the SDK may no longer use (logging out the identified user makes its token
 * invalid) to the SDK's log.
 */
public final class TokenErrorReporter {
    public static void report(String code, Throwable cause) {
        String message = "User token reported as " + code;
        if (cause != null) {
            InstabugLogger.logErrorWithThrowable("IBG-Core", message, cause);
        } else {
            InstabugLogger.logVerbose("IBG-Core", message);
        }
    }
}
