package app.diagnostics;

import kotlin.Result;

/**
 * Reads the Kotlin results the SDK's operations return: a failure is a Result.Failure, anything
 * else is the success value.
 */
public final class Results {
    private Results() {
    }

    /** The failure a result holds, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
