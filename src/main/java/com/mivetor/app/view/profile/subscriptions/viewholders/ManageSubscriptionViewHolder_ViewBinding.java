/*
 * Binds and clears the five TextView fields of a ManageSubscriptionViewHolder. The constructor
 * looks each field up by id in the source view. unbind nulls the fields and the target, so the
 * binding stops referring to the holder and the holder stops referring to its views.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ManageSubscriptionViewHolder_ViewBinding implements Unbinder {
  public ManageSubscriptionViewHolder target;

  public ManageSubscriptionViewHolder_ViewBinding(ManageSubscriptionViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is not in source or
    // the view is not a TextView.
    target.billingCycle = Utils.findRequiredViewAsType(source, R.id.billingCycle, "field 'billingCycle'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.subscriptionExpiration = Utils.findRequiredViewAsType(source, R.id.subscriptionExpiration, "field 'subscriptionExpiration'", TextView.class);
    target.subscriptionFreeTrial = Utils.findRequiredViewAsType(source, R.id.subscriptionFreeTrial, "field 'subscriptionFreeTrial'", TextView.class);
    target.cancelSubscription = Utils.findRequiredViewAsType(source, R.id.cancel_subscription, "field 'cancelSubscription'", TextView.class);
  }

  @Override
  public final void unbind() {
    ManageSubscriptionViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billingCycle = null;
    target.price = null;
    target.subscriptionExpiration = null;
    target.subscriptionFreeTrial = null;
    target.cancelSubscription = null;
  }
}
