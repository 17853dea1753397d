package app.reporting;

import java.util.Map;

/**
 * Told of the repro modes (steps, screenshots) the SDK runs with, keyed by mode.
 */
public interface ReproRuntimeListener {
    void applyModes(Map map);
}
