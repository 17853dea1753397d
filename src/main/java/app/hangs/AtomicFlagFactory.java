package app.hangs;

import java.util.concurrent.atomic.AtomicBoolean;

import o00.n_2;

/**
 * Creates the per-detector "already reported" flag, initially false.
 */
public final class AtomicFlagFactory extends n_2 implements n00.a_2 {

    public static final AtomicFlagFactory INSTANCE = new AtomicFlagFactory();

    public AtomicFlagFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AtomicBoolean(false);
    }
}
