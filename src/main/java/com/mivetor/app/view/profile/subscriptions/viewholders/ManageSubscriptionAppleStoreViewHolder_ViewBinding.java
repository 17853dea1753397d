/*
 * Fills the seven view fields of the Apple Store holder from the inflated row, then clears them on
 * unbind. The holder's constructor attaches click listeners to the two buttons found here, so
 * those buttons must be set before it reaches those calls.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ManageSubscriptionAppleStoreViewHolder_ViewBinding implements Unbinder {
  public ManageSubscriptionAppleStoreViewHolder target;

  public ManageSubscriptionAppleStoreViewHolder_ViewBinding(ManageSubscriptionAppleStoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the given class. The
    // quoted field name appears in that error.
    target.manageYourSubscription = Utils.findRequiredViewAsType(source, R.id.btn_manage_your_subscription, "field 'manageYourSubscription'", Button.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'name'", TextView.class);
    target.billingCycle = Utils.findRequiredViewAsType(source, R.id.tv_annual_subscription, "field 'billingCycle'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'price'", TextView.class);
    target.subscriptionExpiration = Utils.findRequiredViewAsType(source, R.id.tv_expiration, "field 'subscriptionExpiration'", TextView.class);
    target.subscriptionExpirationCharge = Utils.findRequiredViewAsType(source, R.id.tv_expiration_charge, "field 'subscriptionExpirationCharge'", TextView.class);
    target.cancelSubscription = Utils.findRequiredViewAsType(source, R.id.btn_cancel_subscription, "field 'cancelSubscription'", Button.class);
  }

  @Override
  public final void unbind() {
    ManageSubscriptionAppleStoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, any further unbind call throws IllegalStateException instead of clearing
    // again.
    this.target = null;

    target.manageYourSubscription = null;
    target.name = null;
    target.billingCycle = null;
    target.price = null;
    target.subscriptionExpiration = null;
    target.subscriptionExpirationCharge = null;
    target.cancelSubscription = null;
  }
}
