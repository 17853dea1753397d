package app.hangs;

import java.util.concurrent.atomic.AtomicLong;

import o00.n_2;

/**
 * Creates the per-detector elapsed-time counter in milliseconds, starting at zero.
 */
public final class AtomicCounterFactory extends n_2 implements n00.a_2 {

    public static final AtomicCounterFactory INSTANCE = new AtomicCounterFactory();

    public AtomicCounterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AtomicLong(0L);
    }
}
