/*
 * Binds LanguagesDialogFragment's recycler view and cancel text by id during ButterKnife.bind and
 * clears them in unbind.
 */
package com.mivetor.app.view.ellazo.curators.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class LanguagesDialogFragment_ViewBinding implements Unbinder {
  public LanguagesDialogFragment target;

  public LanguagesDialogFragment_ViewBinding(LanguagesDialogFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Because the field is cleared before the views are, calling unbind a second time throws
    // IllegalStateException.
    LanguagesDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.cancel = null;
  }
}
