package app.dialog;

import n00.l_2;

import o00.n_2;

/**
 * A single-argument function that returns true when the number's int value is 0. Fractions are
 * truncated, so 0.7 also counts as zero.
 */
public final class IsZeroFunction extends n_2 implements l_2 {
    public static final IsZeroFunction INSTANCE = new IsZeroFunction();

    public IsZeroFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Number) obj).intValue() == 0);
    }
}
