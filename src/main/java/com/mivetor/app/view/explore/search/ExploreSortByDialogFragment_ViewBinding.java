/*
 * Binds the sort sheet's recyclerView and cancel fields by id with a type check, throwing if
 * either is missing. unbind nulls both fields, and a second unbind throws because target is
 * cleared first.
 */
package com.mivetor.app.view.explore.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ExploreSortByDialogFragment_ViewBinding implements Unbinder {
  public ExploreSortByDialogFragment target;

  public ExploreSortByDialogFragment_ViewBinding(ExploreSortByDialogFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public final void unbind() {
    ExploreSortByDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.recyclerView = null;
    target.cancel = null;
  }
}
