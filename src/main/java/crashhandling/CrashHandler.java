package crashhandling;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps, per crash feature (by id), whether it is on: when it was enabled, or the reason it was
 * disabled for.
 */
public final class CrashHandler {
    private final Map<Integer, Long> enabledAt = new HashMap<>();
    private final Map<Integer, Integer> disabledFor = new HashMap<>();

    public synchronized void markEnabled(int featureId, long time) {
        this.disabledFor.remove(featureId);
        this.enabledAt.put(featureId, time);
    }

    public synchronized void markDisabled(int featureId, int reason) {
        this.enabledAt.remove(featureId);
        this.disabledFor.put(featureId, reason);
    }
}
