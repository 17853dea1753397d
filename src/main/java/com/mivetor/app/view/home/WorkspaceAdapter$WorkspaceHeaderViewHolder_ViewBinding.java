/*
 * Binds the header TextView of a workspace list header row by id, and unbind nulls it and the
 * target reference. A missing or wrong-typed view fails the bind, and a second unbind throws.
 */
package com.mivetor.app.view.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class WorkspaceAdapter$WorkspaceHeaderViewHolder_ViewBinding implements Unbinder {
  public WorkspaceAdapter.WorkspaceHeaderViewHolder target;

  public WorkspaceAdapter$WorkspaceHeaderViewHolder_ViewBinding(
      WorkspaceAdapter.WorkspaceHeaderViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkspaceAdapter.WorkspaceHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
