/*
 * Runs a sync step, using a supplied SessionTransform to pick sessions.
 */
package app.sync3;

public interface SyncRunner {
    void runWith(SessionTransform transform);
}
