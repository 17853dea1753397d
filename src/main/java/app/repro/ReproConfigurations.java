package app.repro;

import app.reporting.ReproConfigProvider;

/**
 * Adds whether repro as a whole is enabled to the provider contract.
 */
public interface ReproConfigurations extends ReproConfigProvider {
    boolean isReproEnabled();
}
