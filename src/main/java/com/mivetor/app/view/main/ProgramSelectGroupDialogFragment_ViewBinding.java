/*
 * Binds the group dialog's close icon, group list and start button by id, and unbind releases
 * them. The start button field is the one that onSelectionChanged enables.
 */
package com.mivetor.app.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ProgramSelectGroupDialogFragment_ViewBinding implements Unbinder {
  public ProgramSelectGroupDialogFragment target;

  @UiThread
  public ProgramSelectGroupDialogFragment_ViewBinding(ProgramSelectGroupDialogFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw IllegalStateException naming
    // the quoted field.
    target.closeDialog = Utils.findRequiredViewAsType(source, R.id.closeDialog, "field 'closeDialog'", ImageView.class);
    target.groupsRv = Utils.findRequiredViewAsType(source, R.id.groupsRv, "field 'groupsRv'", RecyclerView.class);
    target.startProgram = Utils.findRequiredViewAsType(source, R.id.startProgram, "field 'startProgram'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    ProgramSelectGroupDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an exception.
    this.target = null;

    target.closeDialog = null;
    target.groupsRv = null;
    target.startProgram = null;
  }
}
