/*
 * Declares the callbacks the billing screen receives: connection state, loaded purchases and SKU
 * details, and purchase errors or cancellation.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

public interface BillingCallbacks {
  void onBillingReady();
  void onBillingDisconnected();
  void onBillingUnavailable();
  void onPurchasesLoaded(ArrayList purchases);
  void onSkuDetailsLoaded(List<? extends SkuDetails> skuDetails);
  void onPurchaseError(String errorMessage);
  void onPurchaseCancelled();
}
