/*
 * Bundles a flow's name with two configuration sources and a logger in public final fields set
 * once by the constructor; nothing here checks any argument for null.
 */
package app.flow.definition;

import app.apm.ApmLogger;
import app.flow.config.FlowConfigProvider;
import config.ApmConfigProvider;

/**
 * A named app flow with the configuration it runs under.
 */
public final class FlowDefinition {
    public final String name;
    public final ApmConfigProvider configurationProvider;
    public final FlowConfigProvider config;
    public final ApmLogger logger;

    public FlowDefinition(String name, ApmConfigProvider configurationProvider, FlowConfigProvider config, ApmLogger logger) {
        this.name = name;
        this.configurationProvider = configurationProvider;
        this.config = config;
        this.logger = logger;
    }
}
