/*
 * Fills the viewMoreLayout field of ExploreViewMoreViewHolder with a ThemedLinearLayout found by a
 * required lookup, and nulls it on unbind. Calling unbind a second time throws.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.misc.ThemedLinearLayout;

public class ExploreViewMoreViewHolder_ViewBinding implements Unbinder {
  public ExploreViewMoreViewHolder target;

  public ExploreViewMoreViewHolder_ViewBinding(ExploreViewMoreViewHolder target, View source) {
    this.target = target;

    target.viewMoreLayout = Utils.findRequiredViewAsType(source, R.id.viewMoreLayout, "field 'viewMoreLayout'", ThemedLinearLayout.class);
  }

  @Override
  public final void unbind() {
    ExploreViewMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMoreLayout = null;
  }
}
