/*
 * Binds the single title TextView of a NextActionViewHolder from its item view, and clears that
 * field again on unbind.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class NextActionViewHolder_ViewBinding implements Unbinder {
  public NextActionViewHolder target;

  public NextActionViewHolder_ViewBinding(NextActionViewHolder target, View source) {
    this.target = target;

    target.nextActionTitle = Utils.findRequiredViewAsType(source, R.id.next_action_title, "field 'nextActionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NextActionViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextActionTitle = null;
  }
}
