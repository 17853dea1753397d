/*
 * Work posted for the in-app purchase screen, with caseId picking the step. Case 0 hides the
 * footer progress indicator and then closes the screen. Case 1 shows the generic error. Case 2 and
 * any other value close the screen with a slide-out.
 */
package app.billing;

import com.mivetor.app.view.billing.InAppPurchaseActivity;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class InAppPurchaseRunnable implements Runnable {
   public final int caseId;
   public final InAppPurchaseActivity activity;

   public InAppPurchaseRunnable(InAppPurchaseActivity activity, int caseId) {
      this.caseId = caseId;
      this.activity = activity;
   }

   @Override
   public final void run() {
      InAppPurchaseActivity activity = this.activity;
      switch (caseId) {
         case 0:
            int index = InAppPurchaseActivity.UNSET_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Only case 0 hides the footer progress before finishing; the other closing cases
            // leave the indicator untouched.
            activity.binding.footer.progress.hide(0);
            activity.finishWithSlideOut();
         break;
         case 1:
            index = InAppPurchaseActivity.UNSET_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.showGenericError();
         break;
         case 2:
            index = InAppPurchaseActivity.UNSET_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finishWithSlideOut();
         break;
         default:
            index = InAppPurchaseActivity.UNSET_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finishWithSlideOut();
      }

   }
}
