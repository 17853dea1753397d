/*
 * Relays each audio URL edit to EditImageActivity.actionAudioUrlChanged; the before and after
 * callbacks are empty, so only onTextChanged reaches the screen.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.text.Editable;
import android.text.TextWatcher;

public final class AudioUrlTextWatcher implements TextWatcher {
  public final EditImageActivity target;

  public AudioUrlTextWatcher(EditImageActivity target) {
    this.target = target;
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {
    // The whole current text is passed, not just the changed range.
    target.actionAudioUrlChanged(text);
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public final void afterTextChanged(Editable editable) {
  }
}
