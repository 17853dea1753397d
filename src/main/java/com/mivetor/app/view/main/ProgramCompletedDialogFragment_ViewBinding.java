/*
 * Looks up the five views of the program completed dialog by id and assigns them to the fragment's
 * fields. On unbind it drops those references, so the fragment no longer refers to the view
 * hierarchy.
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

public class ProgramCompletedDialogFragment_ViewBinding implements Unbinder {
  public ProgramCompletedDialogFragment target;

  @UiThread
  public ProgramCompletedDialogFragment_ViewBinding(ProgramCompletedDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // missing from the layout or the view has another type.
    target.closeDialog = Utils.findRequiredViewAsType(source, R.id.closeDialog, "field 'closeDialog'", ImageView.class);
    target.viewCertificate = Utils.findRequiredViewAsType(source, R.id.viewCertificate, "field 'viewCertificate'", TextView.class);
    target.submitMaps = Utils.findRequiredViewAsType(source, R.id.submitMaps, "field 'submitMaps'", TextView.class);
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup, "field 'viewGroup'", TextView.class);
    target.viewHome = Utils.findRequiredViewAsType(source, R.id.viewHome, "field 'viewHome'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    ProgramCompletedDialogFragment target = this.target;
    // Clearing target before the fields means any second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialog = null;
    target.viewCertificate = null;
    target.submitMaps = null;
    target.viewGroup = null;
    target.viewHome = null;
  }
}
