/*
 * Binds the activity's annotated view fields to views found in the inflated layout, and clears
 * them again when unbinding. It holds the activity until unbind, so calling unbind a second time
 * throws.
 */
package com.mivetor.app.view.initial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;
import com.mivetor.app.view.views.edittext.ActionEditText;

public class RegisterPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  public RegisterPhoneActivity target;

  /**
   * Each lookup requires the view to exist and have the given type, and the description string
   * names the field when it does not.
   */
  public RegisterPhoneActivity_ViewBinding(RegisterPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    target.loginBtnToolbar = Utils.findRequiredViewAsType(source, R.id.loginBtnToolbar,
        "field 'loginBtnToolbar'", TextView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.selectCountry, "field 'countryName'",
        TextView.class);
    target.prefixCode = Utils.findRequiredViewAsType(source, R.id.countryCode, "field 'prefixCode'",
        TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.initialPhoneNumber,
        "field 'phoneNumber'", ActionEditText.class);
    target.registerButtonText = Utils.findRequiredViewAsType(source, R.id.continueBtn,
        "field 'registerButtonText'", TextView.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.backIcon, "field 'backIcon'",
        ImageView.class);
    target.buildNumber =
        Utils.findRequiredViewAsType(source, R.id.buildNumber, "field 'buildNumber'",
            TextView.class);
  }

  @Override public final void unbind() {
    RegisterPhoneActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBtnToolbar = null;
    target.countryName = null;
    target.prefixCode = null;
    target.phoneNumber = null;
    target.registerButtonText = null;
    target.backIcon = null;
    target.buildNumber = null;

    // The superclass then releases the bindings that it set up itself.
    super.unbind();
  }
}
