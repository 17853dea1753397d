/*
 * Looks up the group dialog's close icon, groups list and select button in the inflated view,
 * assigns them to the fragment, and nulls them in unbind. Each lookup throws if the id is absent
 * or the view has another type, so the layout must hold all three.
 */
package com.mivetor.app.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ShareSelectGroupDialogFragment_ViewBinding implements Unbinder {
  public ShareSelectGroupDialogFragment target;

  public ShareSelectGroupDialogFragment_ViewBinding(ShareSelectGroupDialogFragment target,
      View source) {
    this.target = target;

    target.closeDialog = Utils.findRequiredViewAsType(source, R.id.closeDialog, "field 'closeDialog'", ImageView.class);
    target.groupsRv = Utils.findRequiredViewAsType(source, R.id.groupsRv, "field 'groupsRv'", RecyclerView.class);
    target.selectGroup = Utils.findRequiredViewAsType(source, R.id.selectGroup, "field 'selectGroup'", TextView.class);
  }

  @Override
  public final void unbind() {
    ShareSelectGroupDialogFragment target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialog = null;
    target.groupsRv = null;
    target.selectGroup = null;
  }
}
