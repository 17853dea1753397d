/*
 * Assigns the title, clear-all and nested RecyclerView fields of the header holder by id, and
 * ButterKnife requires and type-checks each one. unbind clears all three fields and its own
 * target, so a second call throws IllegalStateException.
 */
package com.mivetor.app.view.explore.search.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ExploreSearchHeaderViewHolder_ViewBinding implements Unbinder {
  public ExploreSearchHeaderViewHolder target;

  public ExploreSearchHeaderViewHolder_ViewBinding(ExploreSearchHeaderViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.clearAll = Utils.findRequiredViewAsType(source, R.id.clearAll, "field 'clearAll'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExploreSearchHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.title = null;
    target.clearAll = null;
    target.recyclerView = null;
  }
}
