package app.reporting;

import capture.CaptureController;

/**
 * A repro feature that takes part in screenshot captures.
 */
public interface ReproEventProcessor extends ReproFeature {
    void collect(CaptureController controller);
}
