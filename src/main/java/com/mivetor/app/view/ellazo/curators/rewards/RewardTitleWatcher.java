/*
 * Sends each reward-title change to the in-app reward activity as it happens. Only onTextChanged
 * acts, calling rewardTitleChanged, which trims and upper-cases the text before it reaches the
 * presenter's titleSubject.
 */
package com.mivetor.app.view.ellazo.curators.rewards;

import android.text.Editable;
import android.text.TextWatcher;

final class RewardTitleWatcher implements TextWatcher {
    private final EditInAppRewardActivity activity;

    RewardTitleWatcher(EditInAppRewardActivity activity) {
        this.activity = activity;
    }

    @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
        activity.rewardTitleChanged(text);
    }

    @Override public void afterTextChanged(Editable editable) {
    }
}
