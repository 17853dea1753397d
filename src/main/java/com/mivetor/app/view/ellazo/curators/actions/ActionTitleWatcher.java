/*
 * Forwards each change to the action title field to the editor activity, so the activity's
 * presenter receives the new title text as it is typed.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.text.Editable;
import android.text.TextWatcher;

public final class ActionTitleWatcher implements TextWatcher {
  public final BaseEditActionActivity activity;

  public ActionTitleWatcher(BaseEditActionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // This runs on every edit, including programmatic setText calls, and passes the whole current
    // text rather than only the changed range.
    activity.actionTitleChanged(s);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
