/*
 * ButterKnife binding for the uncompleted-action row. The superclass constructor binds the base
 * holder's views first; this class then finds the action, title, time and background views by id,
 * with type checks. unbind clears this class's fields, then delegates to the superclass unbind,
 * and throws if called twice.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class UncompletedActionViewHolder_ViewBinding extends BaseSessionActionViewHolder_ViewBinding {
  public UncompletedActionViewHolder target;

  public UncompletedActionViewHolder_ViewBinding(UncompletedActionViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws at bind time if the inflated layout lacks the id or holds a different
    // view type.
    target.action = Utils.findRequiredViewAsType(source, R.id.initialSessionItemAction, "field 'action'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.initialSessionItemTitle, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.initialSessionItemTime, "field 'time'", TextView.class);
    target.initialSessionActionBackground = Utils.findRequiredViewAsType(source, R.id.initialSessionActionBackground, "field 'initialSessionActionBackground'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UncompletedActionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.action = null;
    target.title = null;
    target.time = null;
    target.initialSessionActionBackground = null;

    // The base binding's fields are cleared last, after this subclass has given up its own target
    // reference.
    super.unbind();
  }
}
