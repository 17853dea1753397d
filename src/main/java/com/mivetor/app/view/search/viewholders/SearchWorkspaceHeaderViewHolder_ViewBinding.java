/*
 * Binds the header holder's title TextView from the source view and nulls it again on unbind.
 * unbind may run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class SearchWorkspaceHeaderViewHolder_ViewBinding implements Unbinder {
  public SearchWorkspaceHeaderViewHolder target;

  public SearchWorkspaceHeaderViewHolder_ViewBinding(SearchWorkspaceHeaderViewHolder target,
      View source) {
    this.target = target;

    // This throws if the layout lacks this id or the view found is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public final void unbind() {
    SearchWorkspaceHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
