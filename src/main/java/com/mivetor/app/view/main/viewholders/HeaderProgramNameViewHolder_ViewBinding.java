/*
 * Fills the header TextView of HeaderProgramNameViewHolder from the root view and clears it on
 * unbind. The lookup is required and type-checked, so the layout must contain the header id as a
 * TextView. Calling unbind twice throws.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class HeaderProgramNameViewHolder_ViewBinding implements Unbinder {
  public HeaderProgramNameViewHolder target;

  public HeaderProgramNameViewHolder_ViewBinding(HeaderProgramNameViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
  }

  @Override
  public final void unbind() {
    HeaderProgramNameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
