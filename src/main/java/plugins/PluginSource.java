package plugins;

/**
 * Gives one plugin of the SDK.
 */
public interface PluginSource {
    Object getPlugin();
}
