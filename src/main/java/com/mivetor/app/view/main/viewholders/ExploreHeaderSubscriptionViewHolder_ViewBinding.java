/*
 * Fills the space, subscribeButton and title fields of ExploreHeaderSubscriptionViewHolder by
 * required, type-checked lookups, and nulls them on unbind. The lookup order differs from the
 * field order but has no effect, since each lookup is independent.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ExploreHeaderSubscriptionViewHolder_ViewBinding implements Unbinder {
  public ExploreHeaderSubscriptionViewHolder target;

  public ExploreHeaderSubscriptionViewHolder_ViewBinding(
      ExploreHeaderSubscriptionViewHolder target, View source) {
    this.target = target;

    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
    target.subscribeButton = Utils.findRequiredViewAsType(source, R.id.btn_subscribe, "field 'subscribeButton'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_subscription_title, "field 'title'", TextView.class);
  }

  @Override
  public final void unbind() {
    ExploreHeaderSubscriptionViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.space = null;
    target.subscribeButton = null;
    target.title = null;
  }
}
