/*
 * Connects ActionOptionsDialogFragment to its inflated view when ButterKnife.bind runs. The
 * constructor looks up the recycler view and the cancel text by id and stores them in the
 * fragment. unbind clears those fields again.
 */
package com.mivetor.app.view.ellazo.curators.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ActionOptionsDialogFragment_ViewBinding implements Unbinder {
  public ActionOptionsDialogFragment target;

  public ActionOptionsDialogFragment_ViewBinding(ActionOptionsDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is needed because the field is cleared before the views are, and a second
    // unbind finds it null and throws.
    ActionOptionsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.cancel = null;
  }
}
