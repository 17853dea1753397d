/*
 * Fills the recycler view and cancel fields of CreateChapterDialogFragment from the bound view,
 * looked up by id. unbind sets them back to null and throws if called a second time.
 */
package com.mivetor.app.view.ellazo.curators.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CreateChapterDialogFragment_ViewBinding implements Unbinder {
  public CreateChapterDialogFragment target;

  public CreateChapterDialogFragment_ViewBinding(CreateChapterDialogFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name appears in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local because the field is nulled first, which is also what makes a
    // second unbind throw.
    CreateChapterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.cancel = null;
  }
}
