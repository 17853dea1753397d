/*
 * Looks up the recycler view and cancel text of InteractionTimeDialogFragment by id and stores
 * them in its fields when the fragment is bound. unbind nulls them and rejects a repeated call.
 */
package com.mivetor.app.view.ellazo.curators.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class InteractionTimeDialogFragment_ViewBinding implements Unbinder {
  public InteractionTimeDialogFragment target;

  public InteractionTimeDialogFragment_ViewBinding(InteractionTimeDialogFragment target,
      View source) {
    this.target = target;

    // A required lookup: it throws if the id is not in the layout or the view has a different
    // type, quoting the field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local so the field can be cleared first; a second unbind then finds
    // null and throws.
    InteractionTimeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.cancel = null;
  }
}
