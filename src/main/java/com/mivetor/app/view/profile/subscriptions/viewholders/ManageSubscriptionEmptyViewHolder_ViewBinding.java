/*
 * Binds the buy button by id onto the holder and releases it on unbind, which may run only once.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ManageSubscriptionEmptyViewHolder_ViewBinding implements Unbinder {
  public ManageSubscriptionEmptyViewHolder target;

  public ManageSubscriptionEmptyViewHolder_ViewBinding(ManageSubscriptionEmptyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks buySubscription or that view is not a Button.
    target.buySubscription = Utils.findRequiredViewAsType(source, R.id.buySubscription, "field 'buySubscription'", Button.class);
  }

  @Override
  public final void unbind() {
    ManageSubscriptionEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buySubscription = null;
  }
}
