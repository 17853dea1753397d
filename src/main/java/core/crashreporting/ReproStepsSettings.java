/*
 * Marker type tying repro-steps settings to the reporting config contract.
 */
package core.crashreporting;

import app.reporting.ReproConfigProvider;

public interface ReproStepsSettings extends ReproConfigProvider {
}
