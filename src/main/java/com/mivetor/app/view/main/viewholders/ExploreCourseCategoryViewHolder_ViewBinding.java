/*
 * Fills the four view fields of ExploreCourseCategoryViewHolder by required lookups and nulls them
 * on unbind. divider is looked up as a plain View, with no type check.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ExploreCourseCategoryViewHolder_ViewBinding implements Unbinder {
  public ExploreCourseCategoryViewHolder target;

  public ExploreCourseCategoryViewHolder_ViewBinding(ExploreCourseCategoryViewHolder target, View source) {
    this.target = target;

    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewAllPrograms = Utils.findRequiredViewAsType(source, R.id.viewAllPrograms, "field 'viewAllPrograms'", TextView.class);
  }

  @Override
  public final void unbind() {
    ExploreCourseCategoryViewHolder target = this.target;
    // Guards against a second unbind, because target is cleared before the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.title = null;
    target.recyclerView = null;
    target.viewAllPrograms = null;
  }
}
