package com.mivetor.app.view.ellazo.curators.actions;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes each alt-title edit to the activity; the other two callbacks are not used.
 */
public final class AltTitleTextWatcher implements TextWatcher {
  public final EditImageActivity target;

  public AltTitleTextWatcher(EditImageActivity target) {
    this.target = target;
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {
    // Runs on every change, including setText, with the full current text.
    target.altTitleChanged(text);
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public final void afterTextChanged(Editable editable) {
  }
}
