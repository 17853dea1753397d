/*
 * Unchecked exception passed to SettingsView.onError. Its toString returns only the message, or an
 * empty string when the message is null, instead of the usual class-name prefix.
 */
package app.events4;

import java.util.Random;

public class ApiError extends RuntimeException {

    public ApiError() {
    }

    public ApiError(String str) {
        super(str);
        Random random = new Random();
    }

    public ApiError(String str, Throwable th) {
        super(str, th);
    }

    public ApiError(Throwable th) {
        super(th);
    }

    @Override
    public String toString() {
        // Example: new ApiError() prints as empty text rather than as the class name.
        String message = getMessage();
        return message == null ? "" : message;
    }

    public static final class Sentinel {
        public Sentinel(int i) {
            this();
        }

        private Sentinel() {
        }
    }

    static {
        new Sentinel(0);
    }
}
