/*
 * Passes the daily subject field's text to the settings activity each time it changes; the other
 * two TextWatcher callbacks do nothing.
 */
package com.mivetor.app.view.ellazo.curators.session;

import android.text.Editable;
import android.text.TextWatcher;

public final class SessionDailySubjectWatcher implements TextWatcher {
	public final EditSessionSettingsActivity activity;

	public SessionDailySubjectWatcher(EditSessionSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	/**
	 * Runs on every edit with the whole current text rather than only the changed range, so the
	 * activity always sees the full value.
	 */
	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		activity.sessionDailySubjectChanged(charSequence);
	}

	@Override
	public void afterTextChanged(Editable editable) {

	}
}
