/*
 * Fills the row holder's optionText and optionIcon from the item view when ButterKnife.bind runs
 * in the holder's constructor, and clears them on unbind.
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

public class ProgramOptionViewHolder_ViewBinding implements Unbinder {
  public ProgramOptionViewHolder target;

  @UiThread
  public ProgramOptionViewHolder_ViewBinding(ProgramOptionViewHolder target, View source) {
    this.target = target;

    target.optionText = Utils.findRequiredViewAsType(source, R.id.text, "field 'optionText'", TextView.class);
    target.optionIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'optionIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    ProgramOptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, optionText and optionIcon are null, so the holder must not be filled again once
    // unbound; a repeated unbind throws.
    this.target = null;

    target.optionText = null;
    target.optionIcon = null;
  }
}
