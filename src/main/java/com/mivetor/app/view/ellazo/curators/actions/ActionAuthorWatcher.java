/*
 * Relays every edit of the quote editor's author field to
 * EditQuoteActionActivity.actionAuthorChanged. It passes the whole current text, not just the
 * changed span.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.text.Editable;
import android.text.TextWatcher;

public final class ActionAuthorWatcher implements TextWatcher {
	public final EditQuoteActionActivity activity;

	public ActionAuthorWatcher(EditQuoteActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Runs once the text has changed, so s holds the new content, which the activity then
		// normalises.
		this.activity.actionAuthorChanged(s);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
