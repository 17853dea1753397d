package app.modules;

import config.FlowsConfig;

/**
 * The APM config as the flow modules take it (app.apm.config.ApmConfig is one).
 */
public interface FlowApmConfig extends FlowsConfig {
}
