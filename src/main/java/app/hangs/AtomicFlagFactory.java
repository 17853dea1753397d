/*
 * Lazy initializer that yields a fresh AtomicBoolean set to false. HangDetectorThread uses it as
 * its already-reported flag.
 */
package app.hangs;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Lambda;

public final class AtomicFlagFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final AtomicFlagFactory INSTANCE = new AtomicFlagFactory();

    public AtomicFlagFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AtomicBoolean(false);
    }
}
