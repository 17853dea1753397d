/*
 * Holds the shared default level for the logs package, which is zero.
 */
package app.logs;

public final class LogConstants {
    public static final int DEFAULT_LEVEL = 0;
}
