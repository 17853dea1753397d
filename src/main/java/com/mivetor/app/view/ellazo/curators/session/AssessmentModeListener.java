/*
 * Forwards each change to the assessment mode switch to the settings activity, passing the new
 * checked state as a boolean.
 */
package com.mivetor.app.view.ellazo.curators.session;

import android.widget.CompoundButton;

public final class AssessmentModeListener implements CompoundButton.OnCheckedChangeListener {
	public final EditSessionSettingsActivity activity;

	public AssessmentModeListener(EditSessionSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		activity.assessmentModeChanged(b);
	}
}
