/*
 * Forwards each change to the shuffle choices switch to the settings activity, passing the new
 * checked state as a boolean.
 */
package com.mivetor.app.view.ellazo.curators.session;

import android.widget.CompoundButton;

public final class ShuffleChoicesListener implements CompoundButton.OnCheckedChangeListener {
	public final EditSessionSettingsActivity activity;

	public ShuffleChoicesListener(EditSessionSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		activity.shuffleChoicesChanged(b);
	}
}
