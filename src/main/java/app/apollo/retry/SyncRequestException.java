/*
 * Exception for failed sync requests, with one constructor that shapes its message from a numeric
 * kind.
 */
package app.apollo.retry;

import kotlin.jvm.internal.Intrinsics;

public class SyncRequestException extends Exception {
    public SyncRequestException(String message, int kind) {
        // Kind 5 adds a NonFatal prefix, kinds 7 and 8 append " Doesn't exist." (so "x" becomes "x
        // Doesn't exist."), and any other kind adds an APM prefix.
        super(kind != 5 ? (kind == 7 || kind == 8) ? message.concat(" Doesn't exist.") : "APM sync request error - ".concat(message) : "NonFatal sync request error - ".concat(message));
    }

    public SyncRequestException(String message, Throwable cause, int kind) {
        super(message, cause);
        // Only kind 6 checks the message for null, after the superclass has already stored it.
        if (kind == 6) {
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public SyncRequestException(String message) {
        super(message);
    }

    public SyncRequestException(String message, Throwable cause) {
        super(message, cause);
    }

    public SyncRequestException(Throwable cause) {
        super(cause);
    }
}
