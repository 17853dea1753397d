/*
 * Binds all nine RegisterPasswordActivity view fields as required views, so the layout must hold
 * each id with a matching type or the constructor throws. The base binding is built before these
 * lookups. unbind clears target first, nulls every field and then calls the base unbind; a second
 * call throws.
 */
package com.mivetor.app.view.initial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;
import com.mivetor.app.view.views.edittext.ActionEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  public RegisterPasswordActivity target;

  public RegisterPasswordActivity_ViewBinding(RegisterPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // The banner must be a ConstraintLayout. A layout that uses another view class under this id
    // fails here, with the field named in the error.
    target.signupEmailInfo = Utils.findRequiredViewAsType(source, R.id.signupEmailInfo, "field 'signupEmailInfo'", ConstraintLayout.class);
    target.signupEmailInfoClose = Utils.findRequiredViewAsType(source, R.id.signupEmailInfoClose, "field 'signupEmailInfoClose'", ImageView.class);
    target.loginBtnToolbar = Utils.findRequiredViewAsType(source, R.id.loginBtnToolbar, "field 'loginBtnToolbar'", TextView.class);
    target.initialPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.initialPasswordInputLayout, "field 'initialPasswordInputLayout'", TextInputLayout.class);
    // The password field must be an ActionEditText, because the activity calls setImeAction on it.
    target.initialPassword = Utils.findRequiredViewAsType(source, R.id.initialPassword, "field 'initialPassword'", ActionEditText.class);
    target.passwordHint = Utils.findRequiredViewAsType(source, R.id.passwordHint, "field 'passwordHint'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", TextView.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.backIcon, "field 'backIcon'", ImageView.class);
    target.buildNumber = Utils.findRequiredViewAsType(source, R.id.buildNumber, "field 'buildNumber'", TextView.class);
  }

  @Override
  public final void unbind() {
    RegisterPasswordActivity target = this.target;
    // target is cleared on the first unbind, so this guard stops a second one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signupEmailInfo = null;
    target.signupEmailInfoClose = null;
    target.loginBtnToolbar = null;
    target.initialPasswordInputLayout = null;
    target.initialPassword = null;
    target.passwordHint = null;
    target.nextBtn = null;
    target.backIcon = null;
    target.buildNumber = null;

    super.unbind();
  }
}
