package app.reporting;

import java.util.concurrent.ExecutionException;

/**
 * A repro feature that is on while any config provider enables it.
 */
public interface ReproFeature {

    boolean isEnabled() throws InterruptedException, ExecutionException;

    void observeConfig(ReproConfigProvider configProvider);
}
