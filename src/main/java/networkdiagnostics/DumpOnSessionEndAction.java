package networkdiagnostics;

import b00.q_2;

import java.util.concurrent.Future;

import o00.n_2;

/**
 * Session-end dump: drops any pending timed dump and saves now.
 */
public final class DumpOnSessionEndAction extends n_2 implements n00.a_2 {
    public final NetworkDiagnosticsManager manager;

    public DumpOnSessionEndAction(NetworkDiagnosticsManager manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        NetworkDiagnosticsManager networkDiagnosticsManager = this.manager;
        Future future = networkDiagnosticsManager.scheduledDump;
        if (future != null) {
            future.cancel(false);
        }
        networkDiagnosticsManager.scheduledDump = null;
        // saveToCache still skips the write when no request was counted since the last save.
        networkDiagnosticsManager.saveToCache();
        return q_2.a;
    }
}
