/*
 * Creates the StringDecoderFactory that lazyTracker caches; PluginListFactory and
 * PluginSourceFactory then use that one object as their PluginSource.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.crypto.StringDecoderFactory;

public final class StringDecoderFactoryProvider extends Lambda implements Function0 {
    public static final StringDecoderFactoryProvider INSTANCE = new StringDecoderFactoryProvider();

    public StringDecoderFactoryProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new StringDecoderFactory();
    }
}
