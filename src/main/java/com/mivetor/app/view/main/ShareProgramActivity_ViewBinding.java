/*
 * Binds the share activity's tab strip, pager and close button after the base class binding has
 * run. It releases them in the opposite order: its own fields first, then super.unbind(). Each
 * lookup throws if the layout lacks the id or the view has another type.
 */
package com.mivetor.app.view.main;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class ShareProgramActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ShareProgramActivity target;

  public ShareProgramActivity_ViewBinding(ShareProgramActivity target, View source) {
    // The base binding runs first, so the base class's fields are set before this class's.
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  public final void unbind() {
    ShareProgramActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.close = null;

    // Called last, so the base fields are released only after this class's fields are nulled.
    super.unbind();
  }
}
