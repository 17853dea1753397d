/*
 * A zero-argument Kotlin function with one shared static instance; each invoke returns whatever
 * AnrServices.getMigrator() returns.
 */
package app.anr2;

import anr.AnrServices;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AnrConfigSupplier extends Lambda implements Function0 {
    public static final AnrConfigSupplier instance = new AnrConfigSupplier();

    public AnrConfigSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AnrServices.getMigrator();
    }
}
