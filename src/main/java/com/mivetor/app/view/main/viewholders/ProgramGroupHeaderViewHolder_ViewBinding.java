/*
 * Binds a group-header row's spacer view and header text from its inflated layout onto the holder,
 * then clears them on unbind; the constructor must run before the holder reads space or header.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ProgramGroupHeaderViewHolder_ViewBinding implements Unbinder {
  public ProgramGroupHeaderViewHolder target;

  public ProgramGroupHeaderViewHolder_ViewBinding(ProgramGroupHeaderViewHolder target, View view) {
    this.target = target;

    target.space = Utils.findRequiredView(view, R.id.space, "field 'space'");
    target.header = Utils.findRequiredViewAsType(view, R.id.header, "field 'header'", TextView.class);
  }

  @Override
  public final void unbind() {
    ProgramGroupHeaderViewHolder target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.space = null;
    target.header = null;
  }
}
