package app.hooks;

/**
 * Cleans up the flows of ended sessions.
 */
public interface SessionCleanup {
}
