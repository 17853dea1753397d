/*
 * Adds nothing to ApiFeature: the constructor passes the API name, provider, settings and logger
 * on unchanged, so all behaviour is inherited.
 */
package app.flow.guard;

import app.apm.ApmLogger;
import app.apm.config.ApmConfig;
import app.feature.ApiFeature;
import config.ApmConfigProvider;

/**
 * The guard of a flow API call.
 */
public final class FlowApiGuardHolder extends ApiFeature {
    public FlowApiGuardHolder(String apiName, ApmConfigProvider configProvider, ApmConfig config, ApmLogger logger) {
        super(apiName, configProvider, config, logger);
    }
}
