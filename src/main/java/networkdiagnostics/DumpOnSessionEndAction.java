/*
 * Saves the diagnostics at once when a session ends. It first cancels and clears any pending timed
 * save, so the timer does not write the same data again.
 */
package networkdiagnostics;

import kotlin.Unit;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Lambda;
public final class DumpOnSessionEndAction extends Lambda implements kotlin.jvm.functions.Function0 {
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
        // saveToCache still writes nothing when requestCount is 0.
        networkDiagnosticsManager.saveToCache();
        return Unit.INSTANCE;
    }
}
