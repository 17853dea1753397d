/*
 * Forwards each change to the shuffle actions switch to the settings activity, passing the new
 * checked state as a boolean.
 */
package com.mivetor.app.view.ellazo.curators.session;

import android.widget.CompoundButton;

public final class ShuffleActionsListener implements CompoundButton.OnCheckedChangeListener {
	public final EditSessionSettingsActivity activity;

	public ShuffleActionsListener(EditSessionSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		activity.shuffleActionsChanged(b);
	}
}
