/*
 * Receives a batch of sessions together with a SyncWorker callback for signalling completion.
 */
package app.sync;

import java.util.ArrayList;

import worker.SyncWorker;

public interface SyncListener {
    void notifySessions(ArrayList sessions, SyncWorker.Callback onComplete);
}
