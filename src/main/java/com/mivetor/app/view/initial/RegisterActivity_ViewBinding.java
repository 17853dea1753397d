/*
 * Binds RegisterActivity's six view fields by id and nulls them on unbind, after which the base
 * binding clears its own. loginBtnToolbar and backIcon are looked up as optional views; the other
 * four are required and throw if they are missing.
 */
package com.mivetor.app.view.initial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;
import com.mivetor.app.view.views.edittext.ActionEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  public RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    // findOptionalViewAsType returns null when the id is absent, which is why the activity
    // null-checks this field and backIcon before setting listeners.
    target.loginBtnToolbar = Utils.findOptionalViewAsType(source, R.id.loginBtnToolbar, "field 'loginBtnToolbar'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", TextView.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.emailInputLayout, "field 'emailInputLayout'", TextInputLayout.class);
    target.initialEmailAddress = Utils.findRequiredViewAsType(source, R.id.initialEmailAddress, "field 'initialEmailAddress'", ActionEditText.class);
    target.backIcon = Utils.findOptionalViewAsType(source, R.id.backIcon, "field 'backIcon'", ImageView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBtnToolbar = null;
    target.nextBtn = null;
    target.emailInputLayout = null;
    target.initialEmailAddress = null;
    target.backIcon = null;
    target.versionName = null;

    super.unbind();
  }
}
