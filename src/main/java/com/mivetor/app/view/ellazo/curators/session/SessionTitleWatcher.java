/*
 * Forwards each edit of the session title field to EditSessionActivity.sessionTitleChanged; the
 * view binding creates it and attaches it to the title view. The before and after callbacks do
 * nothing.
 */
package com.mivetor.app.view.ellazo.curators.session;

import android.text.Editable;
import android.text.TextWatcher;

public final class SessionTitleWatcher implements TextWatcher {
    public final EditSessionActivity activity;

    public SessionTitleWatcher(EditSessionActivity editSessionActivity) {
        this.activity = editSessionActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The character sequence holds the whole current text, so the start and count arguments
        // are not needed.
        this.activity.sessionTitleChanged(charSequence);
    }
}
