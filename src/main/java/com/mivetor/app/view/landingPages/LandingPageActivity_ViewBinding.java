/*
 * Butter Knife binding that, on construction, looks up the close icon and the title text view in
 * the source view and stores them in the activity's fields; unbind clears them again and then
 * hands off to the base binding.
 */
package com.mivetor.app.view.landingPages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

@SuppressWarnings("deprecation")
public class LandingPageActivity_ViewBinding extends BaseActivity_ViewBinding {
  public LandingPageActivity activity;

  @UiThread
  public LandingPageActivity_ViewBinding(LandingPageActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    activity.title = Utils.findRequiredViewAsType(source, R.id.linkTitle, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    LandingPageActivity activity = this.activity;
    // A second unbind finds the activity reference already null and fails here, so each binding
    // can be cleared only once.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.close = null;
    activity.title = null;

    super.unbind();
  }
}
