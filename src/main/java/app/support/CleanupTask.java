package app.support;

/**
 * Made by the SDK core when it stops; the stop's cleanup itself is the core's own code, nothing
 * shows more work in this object (reading).
 */
public final class CleanupTask {
}
