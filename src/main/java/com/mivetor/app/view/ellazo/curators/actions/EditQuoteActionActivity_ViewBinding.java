/*
 * Connects the quote editor's views to EditQuoteActionActivity. The author EditText gets an
 * ActionAuthorWatcher that forwards edits to actionAuthorChanged. The counter, background button
 * and overlay are only looked up and assigned. unbind clears all four fields, detaches the watcher
 * and then releases the base binding.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class EditQuoteActionActivity_ViewBinding extends BaseEditActionActivity_ViewBinding {
	public EditQuoteActionActivity target;
	public View authorView;
	public ActionAuthorWatcher authorWatcher;

	public EditQuoteActionActivity_ViewBinding(EditQuoteActionActivity target, View source) {
		super(target, source);
		this.target = target;
		// Throws if the id is missing; the quoted text only labels that error.
		View view = Utils.findRequiredView(source, R.id.actionAuthor, "field 'actionAuthor' and method 'actionAuthorChanged'");
		target.actionAuthor = Utils.castView(view, R.id.actionAuthor, "field 'actionAuthor'", EditText.class);
		authorView = view;
		// Kept so unbind can remove this exact listener instance.
		authorWatcher = new ActionAuthorWatcher(target);
		((TextView) view).addTextChangedListener(authorWatcher);
		// Also throws if the view is missing or is not of the stated type.
		target.authorCharCounter = Utils.findRequiredViewAsType(source, R.id.authorCharCounter, "field 'authorCharCounter'", TextView.class);
		target.changeBackground = Utils.findRequiredViewAsType(source, R.id.changeBackground, "field 'changeBackground'", TextView.class);
		target.overlay = Utils.findRequiredViewAsType(source, R.id.overlay, "field 'overlay'", ImageView.class);
	}

	@Override
	public final void unbind() {
		EditQuoteActionActivity target = this.target;
		// A second unbind fails here because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.actionAuthor = null;
		target.authorCharCounter = null;
		target.changeBackground = null;
		target.overlay = null;
		((TextView) authorView).removeTextChangedListener(authorWatcher);
		authorWatcher = null;
		authorView = null;
		super.unbind();
	}
}
