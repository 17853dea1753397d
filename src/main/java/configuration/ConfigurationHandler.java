package configuration;

/**
 * A part of the SDK (its defaults, the core, the crash reporting) that takes the configuration the
 * backend sends. Nothing in the tree calls a member of it yet, so it has none (reading).
 */
public interface ConfigurationHandler {
}
