/*
 * Collects three configuration handlers into a fixed list: a shared default one, plus the handlers
 * supplied by the core and crash registries. It also takes the cache operations reporter at
 * construction time.
 */
package diagnostics;

import kotlin.collections.CollectionsKt;

import cache.CacheOperations;

import defaults.DefaultConfigurationHandler;

import refcache.ReferenceCache;

import sdkcore.SdkCore;

import configuration.ConfigurationHandler;

import registry.CacheRegistry;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public final class ConfigurationHandlerHolder {
    static {
        new ConstructorMarker(0);
    }
    public final List handlers;
    public final CacheOperations reporter;

    public ConfigurationHandlerHolder() {
        HashMap references = ReferenceCache.references;
        ConfigurationHandler defaultHandler;
        // Reuse the cached handler, or create one and cache it weakly
        synchronized (ReferenceCache.class) {
            Object cached = ReferenceCache.get("ConfigurationHandler");
            if (cached == null) {
                cached = new DefaultConfigurationHandler();
                // Only a weak reference is cached while the handlers list keeps the strong one, so
                // the default can be collected once no holder still references it.
                ReferenceCache.references.put("ConfigurationHandler", new WeakReference<>(cached));
            }
            defaultHandler = (ConfigurationHandler) cached;
        }
        ConfigurationHandler coreHandler = SdkCore.instance.getConfigurationHandler();
        ConfigurationHandler crashHandler = CacheRegistry.instance.getConfigurationHandler();

        this.handlers = CollectionsKt.listOf(
                new ConfigurationHandler[]{defaultHandler, coreHandler, crashHandler});
        this.reporter = CacheRegistry.getCacheOperations();
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(int unused) {
            this();
        }
    }
}
