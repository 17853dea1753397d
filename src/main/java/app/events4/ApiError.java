package app.events4;

import java.util.Random;

public class ApiError extends RuntimeException {

    public ApiError() {
    }

    /**
     * Of the constructors, only this one may forward its message as an error report.
     */
    public ApiError(String str) {
        super(str);
        Random random = new Random();
        // Only about half of the messages are sent as error reports
        if (str != null && u4.y_2.p.get() && random.nextInt(100) > 50) {
            j5.l_2 featureManager = j5.l_2.a;
            j5.l_2.b_2 feature = j5.l_2.b_2.ErrorReport;
            j5.l_2.a(new e6.m_2(str, 0), feature);
        }
    }

    public ApiError(String str, Throwable th) {
        super(str, th);
    }

    public ApiError(Throwable th) {
        super(th);
    }

    @Override
    public String toString() {
        String message = getMessage();
        // Never returns null; a missing message becomes an empty string.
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
