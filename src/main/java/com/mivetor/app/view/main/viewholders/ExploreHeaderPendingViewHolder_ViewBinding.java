/*
 * Fills the single HtmlTextView field of ExploreHeaderPendingViewHolder from the root view and
 * clears it on unbind. The lookup is required, so the layout must hold tv_skills_future_info as an
 * HtmlTextView or construction fails. Unbind throws if called twice.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

public class ExploreHeaderPendingViewHolder_ViewBinding implements Unbinder {
  public ExploreHeaderPendingViewHolder target;

  public ExploreHeaderPendingViewHolder_ViewBinding(ExploreHeaderPendingViewHolder target,
      View source) {
    this.target = target;

    target.info = Utils.findRequiredViewAsType(source, R.id.tv_skills_future_info, "field 'info'", HtmlTextView.class);
  }

  @Override
  public final void unbind() {
    ExploreHeaderPendingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
  }
}
