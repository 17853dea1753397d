/*
 * Forwards each checked change of the poll switch to EditChooseActionActivity.pollChanged with the
 * new state; the button argument is not used.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.widget.CompoundButton;

public final class PollCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final EditChooseActionActivity target;

  public PollCheckedListener(EditChooseActionActivity target) {
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    target.pollChanged(isChecked);
  }
}
