/*
 * Looks up the four views of a selectable group row by id and assigns them to the holder, failing
 * at once if any is missing or of another type. unbind nulls them and can succeed only once.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ProgramSelectGroupViewHolder_ViewBinding implements Unbinder {
  public ProgramSelectGroupViewHolder target;

  public ProgramSelectGroupViewHolder_ViewBinding(ProgramSelectGroupViewHolder target, View view) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(view, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.groupName = Utils.findRequiredViewAsType(view, R.id.groupName, "field 'groupName'", TextView.class);
    target.completion = Utils.findRequiredViewAsType(view, R.id.completion, "field 'completion'", TextView.class);
    target.activityIdentifier = Utils.findRequiredViewAsType(view, R.id.activityIdentifier, "field 'activityIdentifier'", TextView.class);
  }

  @Override
  public final void unbind() {
    ProgramSelectGroupViewHolder target = this.target;
    // Throws on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the holder's references to the old views.
    target.radioButton = null;
    target.groupName = null;
    target.completion = null;
    target.activityIdentifier = null;
  }
}
