package app.util;

import okhttp3.ResponseBody;

/**
 * An API call's failure as the app shows it: the HTTP status code (-1 for a network failure, -2 for
 * anything else), the error text, the error body and the kind of failure.
 */
public class ApiException extends RuntimeException {

    public enum ApiExceptionKind {
        HTTP,
        NETWORK,
        UNEXPECTED
    }

    /** The kinds under their short name. */
    public static final class Kind {
        public static final ApiExceptionKind HTTP = ApiExceptionKind.HTTP;
        public static final ApiExceptionKind NETWORK = ApiExceptionKind.NETWORK;
        public static final ApiExceptionKind UNEXPECTED = ApiExceptionKind.UNEXPECTED;

        private Kind() {
        }
    }

    public final int code;
    public final ResponseBody body;
    public final ApiExceptionKind kind;

    public ApiException(int code, String message, ResponseBody body, ApiExceptionKind kind, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.body = body;
        this.kind = kind;
    }
}
