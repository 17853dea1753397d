/*
 * Finds the password field, the sign-in button and the forgot-password text, checking each view's
 * class, and stores them on the activity after the superclass's views. unbind reverses this: it
 * clears the three fields and then lets the superclass clear its own.
 */
package com.mivetor.app.view.initial;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

/**
 * Binds the password field, the sign-in button and the forgot-password text after the base activity's views.
 */
public class LoginWithPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
    public LoginWithPasswordActivity target;

    public LoginWithPasswordActivity_ViewBinding(LoginWithPasswordActivity target, View source) {
        super(target, source);
        this.target = target;
        // The password field must be an EditText. The button and the link only need to be
        // TextViews.
        target.initialPassword = Utils.findRequiredViewAsType(source, R.id.initialPassword, "field 'initialPassword'", EditText.class);
        target.passwordButton = Utils.findRequiredViewAsType(source, R.id.passwordButton, "field 'passwordButton'", TextView.class);
        target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgotPassword, "field 'forgotPassword'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginWithPasswordActivity target = this.target;
        // target is cleared before the views, so a repeated unbind throws here instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.initialPassword = null;
        target.passwordButton = null;
        target.forgotPassword = null;
        super.unbind();
    }
}
