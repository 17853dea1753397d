/*
 * Builds the PluginList cached in lazyCollection from a one-element list holding the value of
 * lazyTracker, which must be a PluginSource or the cast throws.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

import plugins.PluginList;

import plugins.PluginSource;

public final class PluginListFactory extends Lambda implements Function0 {
    public static final PluginListFactory INSTANCE = new PluginListFactory();

    public PluginListFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ServiceLocator.instance.getClass();
        return new PluginList(CollectionsKt.listOf((PluginSource) ServiceLocator.lazyTracker.getValue()));
    }
}
