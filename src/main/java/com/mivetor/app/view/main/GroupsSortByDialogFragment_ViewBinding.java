/*
 * Looks up the recyclerView and cancel views of a GroupsSortByDialogFragment in an inflated view,
 * stores them on its fields, and clears them in unbind. Each lookup throws if the id is absent or
 * the view is not of the given class.
 */
package com.mivetor.app.view.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class GroupsSortByDialogFragment_ViewBinding implements Unbinder {
  public GroupsSortByDialogFragment target;

  public GroupsSortByDialogFragment_ViewBinding(GroupsSortByDialogFragment fragment, View source) {
    this.target = fragment;
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    fragment.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupsSortByDialogFragment fragment = this.target;
    // Reached on a second unbind, since the first one nulls target.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    fragment.recyclerView = null;
    fragment.cancel = null;
  }
}
