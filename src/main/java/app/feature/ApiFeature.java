package app.feature;

import app.apm.ApmLogger;
import app.apm.config.ApmConfig;
import config.ApmConfigProvider;

/**
 * Guards a public APM call by name: it runs only while APM and the app flows are enabled.
 */
public class ApiFeature {
    public final String apiName;
    public final ApmConfigProvider configProvider;
    public final ApmConfig config;
    public final ApmLogger logger;

    public ApiFeature(String apiName, ApmConfigProvider configProvider, ApmConfig config, ApmLogger logger) {
        this.apiName = apiName;
        this.configProvider = configProvider;
        this.config = config;
        this.logger = logger;
    }
}
