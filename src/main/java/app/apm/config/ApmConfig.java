package app.apm.config;

import settings.FlowsSettings;

/**
 * The APM settings the app flows read.
 */
public interface ApmConfig extends FlowsSettings, app.modules.FlowApmConfig, app.flow.config.FlowConfigProvider {
}
