/*
 * Lists four sync states for a session. Their ordinals follow declaration order, from RUNNING at 0
 * to SYNCED at 3.
 */
package session2;

public enum SyncState {
    RUNNING,
    OFFLINE,
    READY_FOR_SYNC,
    SYNCED
}
