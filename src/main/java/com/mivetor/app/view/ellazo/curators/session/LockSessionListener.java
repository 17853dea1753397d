/*
 * Forwards each change to the lock session switch to the settings activity, passing the new
 * checked state as a boolean.
 */
package com.mivetor.app.view.ellazo.curators.session;

import android.widget.CompoundButton;

public final class LockSessionListener implements CompoundButton.OnCheckedChangeListener {
	public final EditSessionSettingsActivity activity;

	public LockSessionListener(EditSessionSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		activity.lockSessionChanged(b);
	}
}
