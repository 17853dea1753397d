package app.reporting;

import app.repro.ReproConfigurations;

import java.util.Map;

/**
 * Keeps the crash repro state in step with the repro modes the SDK runs with: repro runs while the
 * mode these configurations listen to is on (a level above 0).
 */
public final class ReproRuntimeStateDelegate implements ReproRuntimeListener {

    public final ReproConfigurations configurations;

    public ReproRuntimeStateDelegate(ReproConfigurations configurations) {
        this.configurations = configurations;
    }

    @Override
    public void applyModes(Map map) {
        Object level = map.get(Integer.valueOf(configurations.getMode()));
        configurations.setReproRunning(level instanceof Integer && ((Integer) level).intValue() > 0);
    }
}
