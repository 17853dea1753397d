/*
 * Returns the plugin exposed by the shared lazyTracker object, so lazySnapshot caches that plugin
 * rather than a new instance.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import plugins.PluginSource;

public final class PluginSourceFactory extends Lambda implements Function0 {
    public static final PluginSourceFactory INSTANCE = new PluginSourceFactory();

    public PluginSourceFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ServiceLocator.instance.getClass();
        return ((PluginSource) ServiceLocator.lazyTracker.getValue()).getPlugin();
    }
}
