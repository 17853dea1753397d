/*
 * Binds PrivacyPolicyActivity's seven view fields from the inflated layout and clears them again.
 * The constructor runs the base binding first and then looks up each view by id as a required view
 * of the field's type. unbind nulls the same fields and then lets the base binding clear its own.
 * A binding can be unbound only once.
 */
package com.mivetor.app.view.initial;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class PrivacyPolicyActivity_ViewBinding extends BaseActivity_ViewBinding {
  public PrivacyPolicyActivity target;

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, and the error message names the field.
    target.termsOfUseSignOut = Utils.findRequiredViewAsType(source, R.id.terms_of_use_sign_out, "field 'termsOfUseSignOut'", TextView.class);
    target.termsOfUseTitle = Utils.findRequiredViewAsType(source, R.id.terms_of_use_title, "field 'termsOfUseTitle'", TextView.class);
    target.termsOfUseSubtitle = Utils.findRequiredViewAsType(source, R.id.terms_of_use_subtitle, "field 'termsOfUseSubtitle'", TextView.class);
    target.termsOfUseAcceptText = Utils.findRequiredViewAsType(source, R.id.terms_of_use_accept_text, "field 'termsOfUseAcceptText'", TextView.class);
    target.termsOfUseAgreeTitle = Utils.findRequiredViewAsType(source, R.id.terms_of_use_agree_title, "field 'termsOfUseAgreeTitle'", TextView.class);
    target.termsOfUseExplanation = Utils.findRequiredViewAsType(source, R.id.terms_of_use_explanation, "field 'termsOfUseExplanation'", TextView.class);
    target.policiesRV = Utils.findRequiredViewAsType(source, R.id.policiesRV, "field 'policiesRV'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    PrivacyPolicyActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsOfUseSignOut = null;
    target.termsOfUseTitle = null;
    target.termsOfUseSubtitle = null;
    target.termsOfUseAcceptText = null;
    target.termsOfUseAgreeTitle = null;
    target.termsOfUseExplanation = null;
    target.policiesRV = null;

    super.unbind();
  }
}
