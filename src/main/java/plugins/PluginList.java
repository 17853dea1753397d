package plugins;

import java.util.List;

/**
 * The SDK's plugin sources in order; plugins are taken from them when asked.
 */
public final class PluginList {
    public final List<PluginSource> sources;

    public PluginList(List<PluginSource> sources) {
        this.sources = sources;
    }
}
