/*
 * Binds the bottom sheet's recycler view, title and close icon from its layout. ButterKnife.bind
 * in onCreateView reaches this class through the fragment's name, and unbind nulls the views and
 * the target.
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

public class ProgramOptionsDialogFragment_ViewBinding implements Unbinder {
  public ProgramOptionsDialogFragment target;

  @UiThread
  public ProgramOptionsDialogFragment_ViewBinding(ProgramOptionsDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view's type differs.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.closeDialog = Utils.findRequiredViewAsType(source, R.id.closeDialog, "field 'closeDialog'", ImageView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    ProgramOptionsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because target is already null.
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.closeDialog = null;
  }
}
