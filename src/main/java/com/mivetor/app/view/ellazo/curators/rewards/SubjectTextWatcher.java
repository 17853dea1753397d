/*
 * Forwards each onTextChanged sequence to the activity's rewardTitleChanged and leaves the before
 * and after callbacks empty. The binding adds it to the subject field and removes it on unbind.
 */
package com.mivetor.app.view.ellazo.curators.rewards;

import android.text.Editable;
import android.text.TextWatcher;

public final class SubjectTextWatcher implements TextWatcher {
    public final EditEmailRewardActivity activity;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.rewardTitleChanged(s);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    public SubjectTextWatcher(EditEmailRewardActivity activity) {
        super();
        this.activity = activity;
    }
}
