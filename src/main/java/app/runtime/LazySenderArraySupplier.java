/*
 * Returns the Module array from LazySenderArrayInit, which Kotlin lazy builds on the first call
 * and then reuses.
 */
package app.runtime;

import app.apm2.Module;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazySenderArraySupplier implements ValueSupplier {
    public final Lazy lazySenders = LazyKt.lazy(LazySenderArrayInit.INSTANCE);

    @Override
    public final Object invoke() {
        return (Module[]) this.lazySenders.getValue();
    }
}
