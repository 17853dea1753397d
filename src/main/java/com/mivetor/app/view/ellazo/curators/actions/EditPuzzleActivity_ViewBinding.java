/*
 * Connects the puzzle editor's answer and hint EditTexts to EditPuzzleActivity. The constructor
 * finds each view, stores it on the activity and attaches a watcher that forwards edits, and
 * unbind undoes all of it. The base binding is built first and released last.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class EditPuzzleActivity_ViewBinding extends BaseEditActionActivity_ViewBinding {
	public EditPuzzleActivity target;
	public View answerView;
	public ActionAnswerWatcher answerWatcher;
	public View hintView;
	public ActionHintWatcher hintWatcher;

	public EditPuzzleActivity_ViewBinding(EditPuzzleActivity target, View source) {
		super(target, source);
		this.target = target;
		View view;
		// findRequiredView throws if the id is missing from the layout; the quoted text only names
		// the field and method in that error.
		view = Utils.findRequiredView(source, R.id.actionAnswer, "field 'actionAnswer' and method 'actionDefaultAnswerChanged'");
		target.actionAnswer = Utils.castView(view, R.id.actionAnswer, "field 'actionAnswer'", EditText.class);
		// The view and watcher are kept so unbind can remove this exact listener instance.
		answerView = view;
		answerWatcher = new ActionAnswerWatcher(target);
		((TextView) view).addTextChangedListener(answerWatcher);
		view = Utils.findRequiredView(source, R.id.actionHint, "field 'actionHint' and method 'actionHintChanged'");
		target.actionHint = Utils.castView(view, R.id.actionHint, "field 'actionHint'", EditText.class);
		hintView = view;
		hintWatcher = new ActionHintWatcher(target);
		((TextView) view).addTextChangedListener(hintWatcher);
	}

	@Override
	public final void unbind() {
		EditPuzzleActivity target = this.target;
		// A second unbind fails here because the first one already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.actionAnswer = null;
		target.actionHint = null;
		((TextView) answerView).removeTextChangedListener(answerWatcher);
		answerWatcher = null;
		answerView = null;
		((TextView) hintView).removeTextChangedListener(hintWatcher);
		hintWatcher = null;
		hintView = null;
		super.unbind();
	}
}
