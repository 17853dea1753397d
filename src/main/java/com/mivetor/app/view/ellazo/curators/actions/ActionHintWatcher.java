/*
 * Relays every edit of the puzzle editor's hint field to EditPuzzleActivity.actionHintChanged,
 * passing the whole current text.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.text.Editable;
import android.text.TextWatcher;

public final class ActionHintWatcher implements TextWatcher {
	public final EditPuzzleActivity activity;

	public ActionHintWatcher(EditPuzzleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Runs after the change, so s is the new text; start, before and count go unused.
		this.activity.actionHintChanged(s);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
