/*
 * Final subclass of ApiError with only no-argument and message constructors, so it inherits
 * ApiError's message-only toString.
 */
package app.events4;

public final class ReportableException extends ApiError {

    public ReportableException() {
    }

    public ReportableException(String str) {
        super(str);
    }

    public static final class Sentinel {
        public Sentinel(int i) {
            this();
        }

        private Sentinel() {
        }
    }

    static {
        new ReportableException.Sentinel(0);
    }
}
