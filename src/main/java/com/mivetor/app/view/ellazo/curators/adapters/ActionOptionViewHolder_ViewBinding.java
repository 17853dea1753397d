/*
 * Assigns the option row's TextView into an ActionOptionViewHolder on construction and nulls it
 * again on unbind.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ActionOptionViewHolder_ViewBinding implements Unbinder {
  public ActionOptionViewHolder target;

  public ActionOptionViewHolder_ViewBinding(ActionOptionViewHolder target, View source) {
    this.target = target;

    target.optionText = Utils.findRequiredViewAsType(source, R.id.text, "field 'optionText'", TextView.class);
  }

  @Override
  public final void unbind() {
    ActionOptionViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionText = null;
  }
}
