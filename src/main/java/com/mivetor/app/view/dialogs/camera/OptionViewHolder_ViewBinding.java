/*
 * Assigns and clears the text and icon fields of an OptionViewHolder. Construction fails if the
 * row layout lacks either view or holds the wrong view type.
 */
package com.mivetor.app.view.dialogs.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class OptionViewHolder_ViewBinding implements Unbinder {
  public OptionViewHolder target;

  public OptionViewHolder_ViewBinding(OptionViewHolder target, View source) {
    this.target = target;

    target.optionText = Utils.findRequiredViewAsType(source, R.id.text, "field 'optionText'", TextView.class);
    target.optionIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'optionIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    OptionViewHolder target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionText = null;
    target.optionIcon = null;
  }
}
