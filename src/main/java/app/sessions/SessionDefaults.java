/*
 * Holds a single integer constant, set to 0 in the static initializer.
 */
package app.sessions;

public final class SessionDefaults {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new SessionDefaults();
    }

    private SessionDefaults() {}

}
