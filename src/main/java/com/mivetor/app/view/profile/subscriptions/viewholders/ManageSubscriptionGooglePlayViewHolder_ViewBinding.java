/*
 * Fills the seven view fields of the holder from source by id and nulls all of them in unbind. The
 * ids must match the layout the holder is inflated with; a missing or wrongly typed view stops the
 * binding with an exception that names the field.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ManageSubscriptionGooglePlayViewHolder_ViewBinding implements Unbinder {
  public ManageSubscriptionGooglePlayViewHolder target;

  public ManageSubscriptionGooglePlayViewHolder_ViewBinding(ManageSubscriptionGooglePlayViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is independent, but all must succeed before the holder's constructor registers
    // click listeners on its two buttons.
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
    ManageSubscriptionGooglePlayViewHolder target = this.target;
    // Guards against a double unbind: target is cleared before the fields, so a repeat call throws
    // instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
