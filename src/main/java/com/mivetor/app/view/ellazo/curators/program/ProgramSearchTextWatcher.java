/*
 * Pushes the search field's text, trimmed, onto the template search activity's searchSubject after
 * every edit.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class ProgramSearchTextWatcher implements TextWatcher {
    public final ProgramSearchTemplateActivity activity;

    public ProgramSearchTextWatcher(ProgramSearchTemplateActivity programSearchTemplateActivity) {
        this.activity = programSearchTemplateActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into "null" instead of throwing, and Kotlin's trim
        // drops leading and trailing whitespace.
        this.activity.searchSubject.onNext(StringsKt.trim(String.valueOf(editable)).toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
