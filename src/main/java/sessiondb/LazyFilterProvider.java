/*
 * Zero-argument Kotlin function whose invoke returns LogContext.create(); SessionSerialFilter
 * hands its shared INSTANCE to LazyKt.lazy.
 */
package sessiondb;

import kotlin.jvm.internal.Lambda;
import app.locator.LogContext;

public final class LazyFilterProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final LazyFilterProvider INSTANCE = new LazyFilterProvider();

    public LazyFilterProvider() {
        // Arity zero matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return LogContext.create();
    }
}
