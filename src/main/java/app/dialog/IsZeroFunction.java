/*
 * Kotlin one-argument function: true when a Number's intValue is 0, so 0.7 counts; INSTANCE shares
 * one stateless object.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IsZeroFunction extends Lambda implements Function1 {
    public static final IsZeroFunction INSTANCE = new IsZeroFunction();

    public IsZeroFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Number) obj).intValue() == 0);
    }
}
