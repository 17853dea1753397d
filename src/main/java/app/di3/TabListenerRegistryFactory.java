/*
 * Creates the TabListenerRegistry stored in ServiceLocator.lazyFeatureFlags; the lazy builds it on
 * first read and reuses it afterwards.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.reprosteps.TabListenerRegistry;

public final class TabListenerRegistryFactory extends Lambda implements Function0 {
    public static final TabListenerRegistryFactory INSTANCE = new TabListenerRegistryFactory();

    public TabListenerRegistryFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new TabListenerRegistry();
    }
}
