/*
 * Wires the single title view of ExploreSearchViewHolder through ButterKnife, failing if the view
 * is missing. unbind nulls the field once and throws if called again.
 */
package com.mivetor.app.view.explore.search.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ExploreSearchViewHolder_ViewBinding implements Unbinder {
  public ExploreSearchViewHolder target;

  public ExploreSearchViewHolder_ViewBinding(ExploreSearchViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ExploreSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
