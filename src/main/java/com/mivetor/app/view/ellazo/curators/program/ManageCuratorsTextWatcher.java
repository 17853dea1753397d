/*
 * Feeds the email field of the manage-curators screen to the presenter: after each edit, the text
 * trimmed of surrounding whitespace is emitted on emailSubject.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.text.Editable;
import android.text.TextWatcher;

import app.course.edit.CoCuratorPresenter;

public final class ManageCuratorsTextWatcher implements TextWatcher {
    public final ManageCuratorsActivity activity;

    public ManageCuratorsTextWatcher(ManageCuratorsActivity manageCuratorsActivity) {
        this.activity = manageCuratorsActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CoCuratorPresenter coCuratorPresenter = this.activity.presenter;
        // Trimming means " abc " is emitted as "abc", and a field holding only spaces emits an
        // empty string.
        String trim = editable.toString().trim();
        coCuratorPresenter.emailSubject.onNext(trim);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
