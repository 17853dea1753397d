/*
 * Zero-argument Kotlin function passed to LazyKt.lazy for SessionConfig.storeRateLazy; invoking it
 * returns the StoreRateProvider.INSTANCE field.
 */
package app.settings;

import app.lifecycle.StoreRateProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreRateFactory extends Lambda implements Function0 {

    public static final StoreRateFactory instance = new StoreRateFactory();
    public StoreRateFactory() {
        super(0);
    }


    @Override
    public final Object invoke() {
        return StoreRateProvider.INSTANCE;
    }
}
