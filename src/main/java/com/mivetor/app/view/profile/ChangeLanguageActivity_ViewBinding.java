/*
 * Binds ChangeLanguageActivity's RecyclerView, toolbar title and back arrow by id after the base
 * binding has run. Each lookup fails if the id is absent or belongs to a view of another type.
 * unbind works once: a second call throws IllegalStateException, and the first call nulls the
 * three fields before the base unbind.
 */
package com.mivetor.app.view.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class ChangeLanguageActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ChangeLanguageActivity target;

  public ChangeLanguageActivity_ViewBinding(ChangeLanguageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleViewLanguages, "field 'recyclerView'", RecyclerView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.toolbar_settings_title, "field 'headerText'", TextView.class);
    target.backArrow = Utils.findRequiredViewAsType(source, R.id.backArrow, "field 'backArrow'", ImageView.class);
  }

  @Override
  public final void unbind() {
    ChangeLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.headerText = null;
    target.backArrow = null;

    super.unbind();
  }
}
