/*
 * Forwards every check change of its switch to the activity's singleChoiceChanged; the assessment
 * view binding installs it on the singleChoice switch and removes it on unbind.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.widget.CompoundButton;

public final class SingleChoiceListener implements CompoundButton.OnCheckedChangeListener {
    public final EditAssessmentsActionActivity activity;

    public SingleChoiceListener(EditAssessmentsActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
        activity.singleChoiceChanged(isChecked);
    }
}
