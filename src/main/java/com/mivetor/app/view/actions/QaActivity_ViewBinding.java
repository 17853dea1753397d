/*
 * Binds QaActivity's view fields to views in the inflated layout, on top of the base
 * action-activity bindings, and clears them again on unbind. Each lookup is a required one, so a
 * missing id or a view of the wrong type fails at bind time, and the quoted field name appears in
 * the error.
 */
package com.mivetor.app.view.actions;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class QaActivity_ViewBinding extends BaseActionActivity_ViewBinding {
	public QaActivity target;

	public QaActivity_ViewBinding(QaActivity qaActivity, View view) {
		super(qaActivity, view);
		this.target = qaActivity;
		qaActivity.collapseExpandLayout = Utils.findRequiredViewAsType(view, R.id.reflectContainerExpandCollapse, "field 'collapseExpandLayout'", RelativeLayout.class);
		qaActivity.collapseExpandImage = Utils.findRequiredViewAsType(view, R.id.reflectContainerImage, "field 'collapseExpandImage'", ImageView.class);
		qaActivity.title = Utils.findRequiredViewAsType(view, R.id.reflect_title, "field 'title'", TextView.class);
		qaActivity.enteredText = Utils.findRequiredViewAsType(view, R.id.reflectContainerText, "field 'enteredText'", EditText.class);
		qaActivity.containerTitle = Utils.findRequiredViewAsType(view, R.id.reflectContainerTitle, "field 'containerTitle'", TextView.class);
		qaActivity.reflectFooter = Utils.findRequiredViewAsType(view, R.id.footerDone, "field 'reflectFooter'", LinearLayout.class);
		qaActivity.keyboardDoneLayout = Utils.findRequiredViewAsType(view, R.id.keyboardDoneLayout, "field 'keyboardDoneLayout'", RelativeLayout.class);
		qaActivity.keyboardDone = Utils.findRequiredViewAsType(view, R.id.keyboardDone, "field 'keyboardDone'", TextView.class);
	}

	@Override
	public final void unbind() {
		// target is cleared before the fields are, so a second unbind throws instead of silently
		// clearing the fields again. This class's fields are released first, and then super.unbind
		// releases the base ones.
		QaActivity qaActivity = this.target;
		if (qaActivity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		qaActivity.collapseExpandLayout = null;
		qaActivity.collapseExpandImage = null;
		qaActivity.title = null;
		qaActivity.enteredText = null;
		qaActivity.containerTitle = null;
		qaActivity.reflectFooter = null;
		qaActivity.keyboardDoneLayout = null;
		qaActivity.keyboardDone = null;
		super.unbind();
	}
}
