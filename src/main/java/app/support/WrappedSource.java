package app.support;

import plugins.PluginSource;

/**
 * A plugin source over a plugin made once: it gives that plugin.
 */
public class WrappedSource implements PluginSource {
    public final Object plugin;

    public WrappedSource(Object plugin) {
        this.plugin = plugin;
    }

    @Override
    public Object getPlugin() {
        return this.plugin;
    }
}
