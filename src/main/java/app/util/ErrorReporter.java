package app.util;

import events2.Logger2;

import io.reactivex.functions.Consumer;

/**
 * Use this class to consolidate error reporting. If enabled, it will send exceptions through
 * to make it easier to capture issues that don't necessarily rise to the level of being a crash.
 */

public final class ErrorReporter {
    /**
     * Does nothing unless a consumer is given; the error is logged only when it is also forwarded.
     */
    public static void report(String str, Throwable th2, Consumer consumer2) throws Exception {
        th2.getMessage();
        if (consumer2 != null) {
            Logger2.log(String.format("Error reported in %s with exception %s", ErrorReporter.class.getSimpleName(), th2.getMessage()));
            consumer2.accept(th2);
        }
    }
}
