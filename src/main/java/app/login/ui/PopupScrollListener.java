/*
 * Keeps a tooltip popup's arrow on the side facing its anchor while the view tree scrolls. On each
 * scroll it checks that the anchor is still referenced and the popup is showing. It then shows one
 * of the above and below arrow views and hides the other, based on whether the popup sits above
 * the anchor.
 */
package app.login.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import app.crash4.CrashShield;

public final class PopupScrollListener implements ViewTreeObserver.OnScrollChangedListener {
   public final TooltipPopup owner;

   public PopupScrollListener(TooltipPopup owner) {
      this.owner = owner;
   }

   @Override
   public final void onScrollChanged() {
      TooltipPopup owner = this.owner;
      // Once CrashShield has retained TooltipPopup after a failure, scroll events are ignored; any
      // throwable caught below is reported and retains the class.
      if (!CrashShield.isRetained(TooltipPopup.class)) {
         try {
            // A cleared anchor reference leaves the arrows unchanged.
            if (owner.anchorRef.get() != null) {
               PopupWindow popup = owner.popup;
               if (popup != null && popup.isShowing()) {
                  // Show the arrow on the side of the popup that faces the anchor
                  if (popup.isAboveAnchor()) {
                     TooltipPopup.ArrowViews arrowViews = owner.arrowViews;
                     if (arrowViews != null) {
                        arrowViews.above.setVisibility(View.INVISIBLE);
                        arrowViews.below.setVisibility(View.VISIBLE);
                     }
                  } else {
                     TooltipPopup.ArrowViews arrowViews = owner.arrowViews;
                     if (arrowViews != null) {
                        arrowViews.above.setVisibility(View.VISIBLE);
                        arrowViews.below.setVisibility(View.INVISIBLE);
                     }
                  }
               }
            }
         } catch (Throwable error) {
            CrashShield.retainAndReport(TooltipPopup.class, error);
         }
      }
   }
}
