/*
 * Relays every edit of the puzzle editor's answer field to
 * EditPuzzleActivity.actionDefaultAnswerChanged. It passes the whole current text, not just the
 * changed span.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.text.Editable;
import android.text.TextWatcher;

public final class ActionAnswerWatcher implements TextWatcher {
	public final EditPuzzleActivity activity;

	public ActionAnswerWatcher(EditPuzzleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Runs once the text has changed, so s already holds the new content.
		this.activity.actionDefaultAnswerChanged(s);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
