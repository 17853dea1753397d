/*
 * Forwards each text change of an alternative-title field to one of two screens, chosen at
 * construction: one constructor sets target, the other sets activity, and the unused field stays
 * null.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.text.Editable;
import android.text.TextWatcher;

public final class AltTitleTextWatcher implements TextWatcher {
  public final EditImageActivity target;
    public final EditWatchActionActivity activity;

  public AltTitleTextWatcher(EditImageActivity target) {
    this.target = target;
    this.activity = null;
  }

    public AltTitleTextWatcher(EditWatchActionActivity activity) {
        this.target = null;
        this.activity = activity;
    }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {
    // A null target means the watcher was built for EditWatchActionActivity, so the change goes
    // there instead.
    if (target == null) {
        this.activity.altTitleChanged(text);
        return;
    }
    target.altTitleChanged(text);
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public final void afterTextChanged(Editable editable) {
  }
}
