/*
 * Forwards each change to the sequential actions switch to the settings activity, passing the new
 * checked state as a boolean.
 */
package com.mivetor.app.view.ellazo.curators.session;

import android.widget.CompoundButton;

public final class SequentialActionsListener implements CompoundButton.OnCheckedChangeListener {
	public final EditSessionSettingsActivity activity;

	public SequentialActionsListener(EditSessionSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		activity.sequentialActionsChanged(b);
	}
}
