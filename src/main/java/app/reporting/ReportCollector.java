package app.reporting;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * The repro features as one: enabled while any of them is, and each one observes a config
 * provider it is given.
 */
public final class ReportCollector implements ReproFeature {
    public final List<ReproFeature> features;

    public ReportCollector(List<ReproFeature> features) {
        this.features = features;
    }

    @Override
    public boolean isEnabled() throws InterruptedException, ExecutionException {
        for (ReproFeature feature : this.features) {
            if (feature.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void observeConfig(ReproConfigProvider configProvider) {
        for (ReproFeature feature : this.features) {
            feature.observeConfig(configProvider);
        }
    }
}
