/*
 * Fills the searchButton field of ExploreHeaderViewHolder with a ConstraintLayout found by a
 * required lookup, and clears it on unbind. A missing id or another view type fails when the
 * binding is built, and a second unbind throws.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ExploreHeaderViewHolder_ViewBinding implements Unbinder {
  public ExploreHeaderViewHolder target;

  public ExploreHeaderViewHolder_ViewBinding(ExploreHeaderViewHolder target, View source) {
    this.target = target;

    target.searchButton = Utils.findRequiredViewAsType(source, R.id.searchButton, "field 'searchButton'", ConstraintLayout.class);
  }

  @Override
  public final void unbind() {
    ExploreHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchButton = null;
  }
}
