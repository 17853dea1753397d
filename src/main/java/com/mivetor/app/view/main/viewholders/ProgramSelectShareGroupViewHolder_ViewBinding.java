/*
 * Assigns the share-group row's radio button and name label to its holder, throwing if either id
 * is absent or holds another view type, and clears both on unbind.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ProgramSelectShareGroupViewHolder_ViewBinding implements Unbinder {
  public ProgramSelectShareGroupViewHolder target;

  public ProgramSelectShareGroupViewHolder_ViewBinding(ProgramSelectShareGroupViewHolder target,
      View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
  }

  @Override
  public final void unbind() {
    ProgramSelectShareGroupViewHolder target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.groupName = null;
  }
}
