/*
 * Receives Play Billing client events and forwards each one to the BillingCallbacks listener. When
 * no listener is set, the event is dropped. A setup result becomes either ready or unavailable,
 * and a disconnect is passed on as is. Purchase updates are split by response code into loaded
 * purchases or a cancellation.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillingUpdateHandler implements com.android.billingclient.api.PurchasesUpdatedListener, com.android.billingclient.api.BillingClientStateListener {
   public BillingCallbacks listener;
   public com.android.billingclient.api.BillingClient billingClient;

   @Override
   public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      int responseCode = billingResult.getResponseCode();
      // Code 0 (OK) with a non-null list delivers the purchases as a mutable copy. OK with a null
      // list, or any code other than 0 and 1, reports nothing.
      if (responseCode == 0 && purchases != null) {
         BillingCallbacks listener = this.listener;
         if (listener != null) {
            listener.onPurchasesLoaded((java.util.ArrayList) CollectionsKt.toMutableList(purchases));
         }
      } else if (responseCode == 1) {
         BillingCallbacks listener = this.listener;
         if (listener != null) {
            listener.onPurchaseCancelled();
         }
      }

   }

   @Override
   public final void onBillingSetupFinished(BillingResult billingResult) {
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      // Every code other than OK is reported as unavailable, whatever the cause.
      if (billingResult.getResponseCode() == 0) {
         BillingCallbacks listener = this.listener;
         if (listener != null) {
            listener.onBillingReady();
         }
      } else {
         BillingCallbacks listener = this.listener;
         if (listener != null) {
            listener.onBillingUnavailable();
         }
      }

   }

   @Override
   public final void onBillingServiceDisconnected() {
      BillingCallbacks listener = this.listener;
      if (listener != null) {
         listener.onBillingDisconnected();
      }

   }
}
