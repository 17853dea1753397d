/*
 * Sends the search text of the group distribute screen to the presenter's query stream after every
 * edit. The text is trimmed but, unlike the editor-action path, not lowercased. The before and
 * during callbacks do nothing.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivetor.app.view.ellazo.curators.distribute.ManageGroupDistributeProgramActivity;

import app.changes.ManageGroupDistributePresenter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final ManageGroupDistributeProgramActivity activity;

    public SearchTextWatcher(ManageGroupDistributeProgramActivity manageGroupDistributeProgramActivity) {
        this.activity = manageGroupDistributeProgramActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ManageGroupDistributeProgramActivity manageGroupDistributeProgramActivity = this.activity;
        ManageGroupDistributePresenter presenter = manageGroupDistributeProgramActivity.getPresenter();
        String obj = StringsKt.trim(String.valueOf(editable)).toString();
        Intrinsics.checkNotNullParameter(obj, "text");
        // Fires on every change, including clearing the field, which sends an empty query, and
        // edits that only add spaces, which resend the same trimmed text.
        presenter.searchQuery.onNext(obj);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
