/*
 * Forwards each finished edit of the watched text to the activity's updateDoneButton, so the done
 * button's state is recomputed after every change; the before- and on-change callbacks do nothing.
 */
package com.mivetor.app.view.profile;

import android.text.Editable;
import android.text.TextWatcher;

public final class ChangePasswordTextWatcher implements TextWatcher {

  public ChangePasswordTextWatcher(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  public final ChangePasswordActivity activity;

  @Override
  public final void afterTextChanged(Editable s) {
    int defaultIndex = ChangePasswordActivity.DEFAULT_INDEX;
    activity.updateDoneButton();
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  // Intentionally empty.
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  // Intentionally empty.
  }

}
