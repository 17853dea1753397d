package exitinfo;

import kotlin.jvm.functions.Function0;

/**
 * One process exit the OS recorded: its reason and importance codes (as ApplicationExitInfo
 * gives them), when it happened, and a way to open its trace (null when there is none).
 */
public final class ExitInfo {
    public final int reason;
    public final int internalReason;
    public final long timestamp;
    public final int importance;
    public final Function0 traceStreamProvider;

    public ExitInfo(int reason, long timestamp, int importance, Function0 traceStreamProvider) {
        this.reason = reason;
        this.internalReason = reason;
        this.timestamp = timestamp;
        this.importance = importance;
        this.traceStreamProvider = traceStreamProvider;
    }

    @Override
    public String toString() {
        return "ExitInfo(reason=" + reason + ", timestamp=" + timestamp + ", importance=" + importance + ")";
    }
}
