/*
 * Binds the five views of the confirmation screen onto LoginMailLinkActivity after the base
 * bindings, and nulls them on unbind before the base releases its own. Each lookup fails when the
 * id is missing or the view has another type.
 */
package com.mivetor.app.view.initial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class LoginMailLinkActivity_ViewBinding extends BaseActivity_ViewBinding {
  public LoginMailLinkActivity target;

  public LoginMailLinkActivity_ViewBinding(LoginMailLinkActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field magicLinkDescription1 is bound to the id magicLinkDescription, while
    // magicLinkDescription2 uses the matching id.
    target.magicLinkDescription1 = Utils.findRequiredViewAsType(source, R.id.magicLinkDescription, "field 'magicLinkDescription1'", TextView.class);
    target.magicLinkDescription2 = Utils.findRequiredViewAsType(source, R.id.magicLinkDescription2, "field 'magicLinkDescription2'", TextView.class);
    target.checkInbox = Utils.findRequiredViewAsType(source, R.id.checkInbox, "field 'checkInbox'", TextView.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.backIcon, "field 'backIcon'", ImageView.class);
    target.buildNumber = Utils.findRequiredViewAsType(source, R.id.buildNumber, "field 'buildNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginMailLinkActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicLinkDescription1 = null;
    target.magicLinkDescription2 = null;
    target.checkInbox = null;
    target.backIcon = null;
    target.buildNumber = null;

    super.unbind();
  }
}
