/*
 * Forwards checkbox state changes to the in-app reward activity's showMultipleTimesChanged, which
 * pushes them into the presenter's showMultipleTimesSubject.
 */
package com.mivetor.app.view.ellazo.curators.rewards;

import android.widget.CompoundButton;

final class MultipleTimesListener implements CompoundButton.OnCheckedChangeListener {
    private final EditInAppRewardActivity activity;

    MultipleTimesListener(EditInAppRewardActivity activity) {
        this.activity = activity;
    }

    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.showMultipleTimesChanged(isChecked);
    }
}
