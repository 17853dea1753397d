/*
 * Binds the five text views and the two cancel buttons of the status-aware holder by id, and nulls
 * them in unbind. The active and pending buttons have separate ids, so the holder can toggle them
 * independently.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ManageSubscriptionSkillsFutureViewHolder_ViewBinding implements Unbinder {
  public ManageSubscriptionSkillsFutureViewHolder target;

  public ManageSubscriptionSkillsFutureViewHolder_ViewBinding(
      ManageSubscriptionSkillsFutureViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'name'", TextView.class);
    target.billingCycle = Utils.findRequiredViewAsType(source, R.id.tv_annual_subscription, "field 'billingCycle'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'price'", TextView.class);
    target.subscriptionExpiration = Utils.findRequiredViewAsType(source, R.id.tv_expiration, "field 'subscriptionExpiration'", TextView.class);
    target.subscriptionExpirationCharge = Utils.findRequiredViewAsType(source, R.id.tv_expiration_charge, "field 'subscriptionExpirationCharge'", TextView.class);
    // Both cancel buttons are required; a layout missing either one throws here, before the holder
    // attaches click listeners to them.
    target.cancelSubscriptionActive = Utils.findRequiredViewAsType(source, R.id.btn_cancel_subscription_active, "field 'cancelSubscriptionActive'", Button.class);
    target.cancelSubscriptionPending = Utils.findRequiredViewAsType(source, R.id.btn_cancel_subscription_pending, "field 'cancelSubscriptionPending'", Button.class);
  }

  @Override
  public final void unbind() {
    ManageSubscriptionSkillsFutureViewHolder target = this.target;
    // unbind works once: target is nulled first, so a second call throws IllegalStateException and
    // leaves the fields alone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.billingCycle = null;
    target.price = null;
    target.subscriptionExpiration = null;
    target.subscriptionExpirationCharge = null;
    target.cancelSubscriptionActive = null;
    target.cancelSubscriptionPending = null;
  }
}
