/*
 * Connects the default-answer EditText to EditQaActionActivity. The constructor finds it, stores
 * it on the activity and attaches a DefaultAnswerWatcher; unbind removes that watcher and clears
 * the references. The base binding is created first and released last.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class EditQaActionActivity_ViewBinding extends BaseEditActionActivity_ViewBinding {
	public EditQaActionActivity target;
	public View answerView;
	public DefaultAnswerWatcher answerWatcher;

	public EditQaActionActivity_ViewBinding(EditQaActionActivity target, View source) {
		super(target, source);
		this.target = target;
		// Throws if the layout lacks this id; the quoted text only labels that error.
		View view = Utils.findRequiredView(source, R.id.actionDefaultAnswer, "field 'actionDefaultAnswer' and method 'actionDefaultAnswerChanged'");
		target.actionDefaultAnswer = Utils.castView(view, R.id.actionDefaultAnswer, "field 'actionDefaultAnswer'", EditText.class);
		answerView = view;
		// Kept in a field so unbind removes the same instance that was added.
		answerWatcher = new DefaultAnswerWatcher(target);
		((TextView) view).addTextChangedListener(answerWatcher);
	}

	@Override
	public final void unbind() {
		EditQaActionActivity target = this.target;
		// Guards against a second unbind, since the first one clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.actionDefaultAnswer = null;
		((TextView) answerView).removeTextChangedListener(answerWatcher);
		answerWatcher = null;
		answerView = null;
		super.unbind();
	}

	/**
	 * Forwards the full new text of the default-answer field to actionDefaultAnswerChanged on
	 * every change; the other two callbacks do nothing.
	 */
	public static final class DefaultAnswerWatcher implements TextWatcher {
		public final EditQaActionActivity activity;

		public DefaultAnswerWatcher(EditQaActionActivity activity) {
			this.activity = activity;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			this.activity.actionDefaultAnswerChanged(s);
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	}
}
