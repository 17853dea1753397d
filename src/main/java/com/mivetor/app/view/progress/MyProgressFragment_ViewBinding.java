/*
 * Binds progressRecyclerView of a MyProgressFragment by id in the constructor and sets it to null
 * in unbind. A second unbind throws IllegalStateException, because the first call nulls target.
 */
package com.mivetor.app.view.progress;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class MyProgressFragment_ViewBinding implements Unbinder {
  public MyProgressFragment target;

  public MyProgressFragment_ViewBinding(MyProgressFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a RecyclerView.
    target.progressRecyclerView = Utils.findRequiredViewAsType(source, R.id.progressRecyclerView, "field 'progressRecyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    MyProgressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressRecyclerView = null;
  }
}
