/*
 * Connects each annotated view field of ForgottenPasswordActivity to its view in the layout, and
 * clears those fields again when unbind is called. The superclass binds and unbinds its own fields
 * in the same constructor and unbind calls.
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

public class ForgottenPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ForgottenPasswordActivity target;

  /**
   * Each lookup fails if the view is absent or of the wrong type, and the quoted field name
   * appears in that error.
   */
  public ForgottenPasswordActivity_ViewBinding(ForgottenPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.forgotPassText, "field 'text'", TextView.class);
    target.forgotEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.forgotEmailInputLayout, "field 'forgotEmailInputLayout'", TextInputLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.forgotEmail, "field 'email'", ActionEditText.class);
    target.passwordButton = Utils.findRequiredViewAsType(source, R.id.passwordButton, "field 'passwordButton'", TextView.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.backIcon, "field 'backIcon'", ImageView.class);
    target.buildNumber = Utils.findRequiredViewAsType(source, R.id.buildNumber, "field 'buildNumber'", TextView.class);
  }

  /**
   * Clears target first, so a second call throws IllegalStateException. The fields are nulled so
   * the activity no longer holds its views, and the superclass unbinds last.
   */
  @Override
  public final void unbind() {
    ForgottenPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.forgotEmailInputLayout = null;
    target.email = null;
    target.passwordButton = null;
    target.backIcon = null;
    target.buildNumber = null;

    super.unbind();
  }
}
