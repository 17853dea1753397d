/*
 * Stateless Function0 singleton whose invoke builds a new BillingUpdateHandler;
 * InAppPurchaseActivity hands INSTANCE to LazyKt.lazy, creating one handler per activity.
 */
package com.mivetor.app.view.billing;

import app.billing.BillingUpdateHandler;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PurchaseViewModelInitializer extends Lambda implements Function0 {
    public static final PurchaseViewModelInitializer INSTANCE = new PurchaseViewModelInitializer();

    public PurchaseViewModelInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BillingUpdateHandler();
    }
}
