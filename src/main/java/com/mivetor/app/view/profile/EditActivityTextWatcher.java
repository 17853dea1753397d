/*
 * Asks the edit screen to refresh its done button after every text change; the before and
 * on-change callbacks do nothing.
 */
package com.mivetor.app.view.profile;

import android.text.Editable;
import android.text.TextWatcher;

public final class EditActivityTextWatcher implements TextWatcher {
    public final EditActivity activity;

    public EditActivityTextWatcher(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = EditActivity.DEFAULT_REQUEST;
        // The editable is not passed on, since updateDoneButton takes no arguments.
        this.activity.updateDoneButton();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
