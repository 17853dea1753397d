/*
 * Keeps the business id screen's done button in step with its input: after each edit the button is
 * enabled and fully opaque while the new business id field has text, and disabled at half opacity
 * when it is empty.
 */
package com.mivetor.app.view.profile;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class ConnectBusinessIdTextWatcher implements TextWatcher {
    public final ConnectBussinessIdActivity activity;

    public ConnectBusinessIdTextWatcher(ConnectBussinessIdActivity connectBussinessIdActivity) {
        this.activity = connectBussinessIdActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ConnectBussinessIdActivity connectBussinessIdActivity = this.activity;
        // Reads the activity's field rather than the editable passed in; TextUtils.isEmpty also
        // counts null text as empty.
        if (!TextUtils.isEmpty(connectBussinessIdActivity.businessIdNew.getText())) {
            connectBussinessIdActivity.doneText.setEnabled(true);
            connectBussinessIdActivity.doneText.setAlpha(1.0f);
            return;
        }
        connectBussinessIdActivity.doneText.setEnabled(false);
        connectBussinessIdActivity.doneText.setAlpha(0.5f);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
