/*
 * Listener type that SessionSyncManager calls through onResult with whether session replay is
 * available.
 */
package sessionreplay;

import lifecycle.SessionLifecycle;

public interface SessionResultListener extends FeatureStateListener {
}
