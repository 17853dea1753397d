package app.flow.config;

/**
 * The settings the app flows are started with (app.apm.config.ApmConfig is one).
 */
public interface FlowConfigProvider {
}
