/*
 * Looks up the cancelled-row views by id in source and stores them in the holder's fields, and
 * unbind clears them again.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ManageSubscriptionCancelledViewHolder_ViewBinding implements Unbinder {
  public ManageSubscriptionCancelledViewHolder target;

  public ManageSubscriptionCancelledViewHolder_ViewBinding(ManageSubscriptionCancelledViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not the given
    // class, and the quoted text names the field in that error.
    target.subscribeButton = Utils.findRequiredViewAsType(source, R.id.button_subscribe, "field 'subscribeButton'", Button.class);
    target.infoSubscriptionEnd = Utils.findRequiredViewAsType(source, R.id.info_subscription_end, "field 'infoSubscriptionEnd'", TextView.class);
  }

  @Override
  public final void unbind() {
    ManageSubscriptionCancelledViewHolder target = this.target;
    // Unbinding is allowed once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscribeButton = null;
    target.infoSubscriptionEnd = null;
  }
}
