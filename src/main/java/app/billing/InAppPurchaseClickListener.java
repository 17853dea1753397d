/*
 * One click handler shared by several views of the in-app purchase screen, with caseId choosing
 * the action. Case 0 closes the screen with a slide-out, case 1 starts a purchase for the selected
 * SKU, and any other value acts as a back press. The purchase path reads the presenter's loaded
 * SKU details and selected SKU id, finds the matching entry, and hands it with the stored user id
 * to the presenter's launcher.
 */
package app.billing;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.mivetor.app.view.billing.InAppPurchaseActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.purchase.BillingViewModel;

public final class InAppPurchaseClickListener implements View.OnClickListener {
   public final int caseId;
   public final InAppPurchaseActivity activity;

   public InAppPurchaseClickListener(InAppPurchaseActivity activity, int caseId) {
      this.caseId = caseId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      InAppPurchaseActivity activity = this.activity;
      switch (caseId) {
         case 0:
            int index = InAppPurchaseActivity.UNSET_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finishWithSlideOut();
         break;
         case 1:
            index = InAppPurchaseActivity.UNSET_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            BillingViewModel presenter = activity.getPresenter();
            // If the SKU details have not been loaded yet, the click does nothing.
            List<SkuDetails> skuDetailsList = presenter.skuDetailsSubject.getValue();
            if (skuDetailsList != null) {
               Iterator iterator = skuDetailsList.iterator();

               // Find the details of the currently selected SKU
               SkuDetails selected;
               while(true) {
                  if (!iterator.hasNext()) {
                     selected = null;
                     break;
                  }

                  SkuDetails details = (SkuDetails)iterator.next();
                  // The first entry whose SKU equals the selected value wins. If none matches,
                  // selected stays null and no purchase starts.
                  if (Intrinsics.areEqual(details.getSku(), presenter.selectedItemSubject.getValue())) {
                     selected = details;
                     break;
                  }
               }

               if (selected != null) {
                  BillingViewModel.PurchaseLauncher launcher = presenter.launcher;
                  // When the launcher is unset, the click is ignored even though a SKU matched.
                  if (launcher != null) {
                     String userId = presenter.sharedPreferences.getUserId();
                     // A null user id throws here, before the billing flow starts.
                     Intrinsics.checkNotNullExpressionValue(userId, "sharedPreferencesManager.userId");
                     launcher.launchBillingFlow(selected, userId);
                  }
               }
            }
         break;
         default:
            index = InAppPurchaseActivity.UNSET_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.onBackPressed();
      }

   }
}
