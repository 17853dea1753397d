/*
 * Passes each checked change of the full-size image switch to
 * EditImageActivity.enableFullSizeImageChanged, ignoring which button fired; the new state is the
 * only value forwarded.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.widget.CompoundButton;

public final class FullSizeImageCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final EditImageActivity target;

  public FullSizeImageCheckedListener(EditImageActivity target) {
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    target.enableFullSizeImageChanged(isChecked);
  }
}
