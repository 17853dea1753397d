/*
 * Points the fragment's title and list fields at their views in the inflated layout, and clears
 * them again on unbind. The constructor fails if either view id is missing or has the wrong type.
 */
package com.mivetor.app.view.dialogs.camera;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CameraOptionsDialogFragment_ViewBinding implements Unbinder {
  public CameraOptionsDialogFragment target;

  public CameraOptionsDialogFragment_ViewBinding(CameraOptionsDialogFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public final void unbind() {
    CameraOptionsDialogFragment target = this.target;
    // A second unbind call throws instead of passing silently, because the first call drops the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
  }
}
