/*
 * Binds ChangePasswordActivity's five view fields from the source view by id, after the base
 * binding has run. Each lookup fails if the view is missing or has another type. unbind clears the
 * target reference first, so a repeated call throws IllegalStateException. It then nulls all five
 * fields and finally calls the base unbind.
 */
package com.mivetor.app.view.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class ChangePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ChangePasswordActivity target;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.new_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'new_password'", EditText.class);
    target.change_password_title = Utils.findRequiredViewAsType(source, R.id.change_password_title, "field 'change_password_title'", TextView.class);
    target.doneText = Utils.findRequiredViewAsType(source, R.id.toolbar_settings_done, "field 'doneText'", TextView.class);
    target.backArrow = Utils.findRequiredViewAsType(source, R.id.backArrow, "field 'backArrow'", ImageView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.toolbar_settings_title, "field 'headerText'", TextView.class);
  }

  @Override
  public final void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.new_password = null;
    target.change_password_title = null;
    target.doneText = null;
    target.backArrow = null;
    target.headerText = null;

    super.unbind();
  }
}
