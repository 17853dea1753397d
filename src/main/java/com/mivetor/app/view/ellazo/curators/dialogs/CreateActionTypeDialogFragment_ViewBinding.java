/*
 * Binds the three views of CreateActionTypeDialogFragment when ButterKnife.bind runs for it: the
 * title text, the recycler view and the cancel text. Each is found by id and stored in the
 * fragment. unbind nulls all three and refuses to run twice.
 */
package com.mivetor.app.view.ellazo.curators.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CreateActionTypeDialogFragment_ViewBinding implements Unbinder {
  public CreateActionTypeDialogFragment target;

  public CreateActionTypeDialogFragment_ViewBinding(CreateActionTypeDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type; the
    // quoted field name is used in that error message.
    target.selectActionType = Utils.findRequiredViewAsType(source, R.id.selectActionType, "field 'selectActionType'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied before being cleared, and a second call finds null and throws
    // IllegalStateException.
    CreateActionTypeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectActionType = null;
    target.recyclerView = null;
    target.cancel = null;
  }
}
