/*
 * Finds the payment-method label by id and assigns it to the holder, and unbind nulls it so the
 * holder stops referencing the view.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ManageSubscriptionDefaultViewHolder_ViewBinding implements Unbinder {
  public ManageSubscriptionDefaultViewHolder target;

  public ManageSubscriptionDefaultViewHolder_ViewBinding(ManageSubscriptionDefaultViewHolder target,
      View source) {
    this.target = target;

    target.paymentMethodName = Utils.findRequiredViewAsType(source, R.id.tv_payment_method_name, "field 'paymentMethodName'", TextView.class);
  }

  @Override
  public final void unbind() {
    ManageSubscriptionDefaultViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentMethodName = null;
  }
}
