/*
 * Fills the sort dialog's recyclerView and cancel fields from the inflated view and nulls them
 * again in unbind. findRequiredViewAsType throws if a view with the id is missing or has another
 * type, so the layout must contain both views.
 */
package com.mivetor.app.view.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ProgramsSortByDialogFragment_ViewBinding implements Unbinder {
  public ProgramsSortByDialogFragment target;

  public ProgramsSortByDialogFragment_ViewBinding(ProgramsSortByDialogFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public final void unbind() {
    ProgramsSortByDialogFragment target = this.target;
    // unbind works only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.cancel = null;
  }
}
