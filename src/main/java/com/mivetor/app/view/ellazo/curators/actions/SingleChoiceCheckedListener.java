/*
 * Forwards each checked change of the single-choice switch to
 * EditChooseActionActivity.singleChoiceChanged with the new state; the button argument is ignored.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.widget.CompoundButton;

public final class SingleChoiceCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final EditChooseActionActivity target;

  public SingleChoiceCheckedListener(EditChooseActionActivity target) {
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    target.singleChoiceChanged(isChecked);
  }
}
