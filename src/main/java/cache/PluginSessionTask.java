package cache;

import java.util.List;
import java.util.concurrent.Callable;

import plugins.ModulePlugin;

/**
 * Asks one module about a set of sessions on a background thread: kind 1 drops the module's data
 * for them, kind 2 collects it (a map by session uuid).
 */
public final class PluginSessionTask implements Callable {
    public final ModulePlugin plugin;
    public final List sessionIds;
    public final int kind;

    public PluginSessionTask(ModulePlugin plugin, List sessionIds, int kind) {
        this.plugin = plugin;
        this.sessionIds = sessionIds;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 1) {
            plugin.clearSessionData(sessionIds);
            return null;
        }
        return plugin.getSessionDataMap(sessionIds);
    }
}
