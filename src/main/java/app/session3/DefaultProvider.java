/*
 * Zero-argument lazy initializer returning ContextProvider.current(). Its shared INSTANCE seeds
 * DeviceStateCollector's application-context lazy value.
 */
package app.session3;

import app.control.ContextProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class DefaultProvider extends Lambda implements Function0 {

    public static final DefaultProvider INSTANCE = new DefaultProvider();

    public DefaultProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ContextProvider.current();
    }
}
