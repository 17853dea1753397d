package defaults;

import configuration.ConfigurationHandler;

/**
 * The configuration handler of the SDK's defaults (see ConfigurationHandler: no member is called).
 */
public final class DefaultConfigurationHandler implements ConfigurationHandler {
}
