/*
 * Binds the payment container, the cancel button and five text views onto the holder by id, then
 * nulls each one in unbind. The container is looked up as a ConstraintLayout, so the layout must
 * declare it with that type or a subclass.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ManageSubscriptionStripeViewHolder_ViewBinding implements Unbinder {
  public ManageSubscriptionStripeViewHolder target;

  public ManageSubscriptionStripeViewHolder_ViewBinding(ManageSubscriptionStripeViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'name'", TextView.class);
    // The lookups run in a different order from the field declarations, but that has no effect,
    // since each assignment is independent.
    target.editPaymentDetails = Utils.findRequiredViewAsType(source, R.id.container_edit_payment, "field 'editPaymentDetails'", ConstraintLayout.class);
    target.billingCycle = Utils.findRequiredViewAsType(source, R.id.tv_annual_subscription, "field 'billingCycle'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'price'", TextView.class);
    target.subscriptionExpiration = Utils.findRequiredViewAsType(source, R.id.tv_expiration, "field 'subscriptionExpiration'", TextView.class);
    target.subscriptionExpirationCharge = Utils.findRequiredViewAsType(source, R.id.tv_expiration_charge, "field 'subscriptionExpirationCharge'", TextView.class);
    target.cancelSubscription = Utils.findRequiredViewAsType(source, R.id.btn_cancel_subscription, "field 'cancelSubscription'", Button.class);
  }

  @Override
  public final void unbind() {
    ManageSubscriptionStripeViewHolder target = this.target;
    // A second unbind throws because the first one cleared target; clearing it before the fields
    // keeps a failing repeat from touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.editPaymentDetails = null;
    target.billingCycle = null;
    target.price = null;
    target.subscriptionExpiration = null;
    target.subscriptionExpirationCharge = null;
    target.cancelSubscription = null;
  }
}
