/*
 * Binds ChangeEmailActivity's six view fields to the views with matching ids inside the given
 * source view, and releases them again. The constructor runs the base binding first, then looks up
 * each view and casts it to the field's type. unbind works once: it clears the target reference,
 * nulls every field, and then lets the base class release its own bindings.
 */
package com.mivetor.app.view.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class ChangeEmailActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ChangeEmailActivity target;

  public ChangeEmailActivity_ViewBinding(ChangeEmailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or names a view of
    // another type, so a layout change shows up as a failure at bind time.
    target.change_email_new = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'change_email_new'", EditText.class);
    target.change_email_confirm = Utils.findRequiredViewAsType(source, R.id.edit_email_confirmation, "field 'change_email_confirm'", EditText.class);
    target.change_email_title = Utils.findRequiredViewAsType(source, R.id.change_email_title, "field 'change_email_title'", TextView.class);
    target.doneText = Utils.findRequiredViewAsType(source, R.id.toolbar_settings_done, "field 'doneText'", TextView.class);
    target.backArrow = Utils.findRequiredViewAsType(source, R.id.backArrow, "field 'backArrow'", ImageView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.toolbar_settings_title, "field 'headerText'", TextView.class);
  }

  @Override
  public final void unbind() {
    ChangeEmailActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.change_email_new = null;
    target.change_email_confirm = null;
    target.change_email_title = null;
    target.doneText = null;
    target.backArrow = null;
    target.headerText = null;

    super.unbind();
  }
}
