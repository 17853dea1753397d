package com.mivetor.app.view.ellazo.curators.actions;

import android.text.Editable;
import android.text.TextWatcher;

public final class AltTitleTextWatcher implements TextWatcher {
    public final EditWatchActionActivity activity;

    public AltTitleTextWatcher(EditWatchActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i1, int i2) {
        this.activity.altTitleChanged(s);
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
