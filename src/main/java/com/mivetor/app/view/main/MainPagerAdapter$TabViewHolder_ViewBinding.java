/*
 * Binds and clears the two views of a MainPagerAdapter tab holder. ButterKnife.bind finds this
 * class by the holder's binary name plus "_ViewBinding". The constructor fills textView and
 * imageView from the inflated tab, and unbind nulls them once.
 */
package com.mivetor.app.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class MainPagerAdapter$TabViewHolder_ViewBinding implements Unbinder {
  public MainPagerAdapter.TabViewHolder target;

  @UiThread
  public MainPagerAdapter$TabViewHolder_ViewBinding(MainPagerAdapter.TabViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.menuText, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.menuImg, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    MainPagerAdapter.TabViewHolder target = this.target;
    // Because target is nulled before the fields, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
  }
}
