/*
 * Binds the login screen's seven views onto LoginActivity's fields after the base class binds its
 * own, and clears them again on unbind. Each lookup fails when the id is missing from the source
 * view or the view has another type.
 */
package com.mivetor.app.view.initial;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.mivetor.app.R;
import com.mivetor.app.view.views.edittext.ActionEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding extends BaseLoginActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; its null value afterward is how a second unbind is
   * detected.
   */
  public LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.emailInputLayout, "field 'emailInputLayout'", TextInputLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.initialEmailAddress, "field 'email'", ActionEditText.class);
    target.facebookLogin = Utils.findRequiredViewAsType(source, R.id.facebookLogin, "field 'facebookLogin'", LoginButton.class);
    target.facebookLoginBtn = Utils.findRequiredViewAsType(source, R.id.facebookLoginBtn, "field 'facebookLoginBtn'", LinearLayout.class);
    target.linkedinLoginBtn = Utils.findRequiredViewAsType(source, R.id.linkedinLoginBtn, "field 'linkedinLoginBtn'", LinearLayout.class);
    target.ssoLoginBtn = Utils.findRequiredViewAsType(source, R.id.ssoLoginBtn, "field 'ssoLoginBtn'", LinearLayout.class);
    target.googleSignIn = Utils.findRequiredViewAsType(source, R.id.googleSignIn, "field 'googleSignIn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice throws instead of silently nulling fields of an activity that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailInputLayout = null;
    target.email = null;
    target.facebookLogin = null;
    target.facebookLoginBtn = null;
    target.linkedinLoginBtn = null;
    target.ssoLoginBtn = null;
    target.googleSignIn = null;

    // The base bindings are released last, the reverse of the constructor, which binds them first.
    super.unbind();
  }
}
