/*
 * Marker type with no methods; the Apple Store holder casts it to ManagePurchaseActivity to call
 * it.
 */
package com.mivetor.app.view.profile.subscriptions;

public interface SubscriptionActionListener {}
