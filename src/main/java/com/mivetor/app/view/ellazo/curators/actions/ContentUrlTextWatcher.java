/*
 * Relays each edit of the link screen's content URL field to
 * EditLinkActionActivity.contentUrlChanged; only onTextChanged does work, and the other two
 * callbacks are empty.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.text.Editable;
import android.text.TextWatcher;

public final class ContentUrlTextWatcher implements TextWatcher {
  public final EditLinkActionActivity target;

  public ContentUrlTextWatcher(EditLinkActionActivity target) {
    this.target = target;
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {
    // The whole current text is passed, so the screen sees the field's complete value after every
    // keystroke.
    target.contentUrlChanged(text);
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public final void afterTextChanged(Editable editable) {
  }
}
