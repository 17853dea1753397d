/*
 * Lazy initializer that yields a fresh AtomicLong starting at zero. HangDetectorThread uses it for
 * its elapsed-milliseconds counter.
 */
package app.hangs;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Lambda;

public final class AtomicCounterFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final AtomicCounterFactory INSTANCE = new AtomicCounterFactory();

    public AtomicCounterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AtomicLong(0L);
    }
}
