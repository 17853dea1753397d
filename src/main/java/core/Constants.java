package core;

import app.session.SessionHelpers;

/**
 * What Kotlin's Result leaves in compiled callers: the companion marker read before a result is
 * built, and the failure a result holds.
 */
public final class Constants {
    public static final int companion = 0;

    private Constants() {
    }

    /** The failure the result holds, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return SessionHelpers.exceptionOrNull(result);
    }
}
