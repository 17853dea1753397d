/*
 * Connects the options bottom sheet's RecyclerView and title fields to views in its layout, and
 * clears them in unbind.
 */
package com.mivetor.app.view.dialogs.distribute;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class DistributeOptionsDialogFragment_ViewBinding implements Unbinder {
  public DistributeOptionsDialogFragment target;

  public DistributeOptionsDialogFragment_ViewBinding(DistributeOptionsDialogFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public final void unbind() {
    DistributeOptionsDialogFragment target = this.target;
    // unbind works only once, since target is cleared after the first call and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
  }
}
