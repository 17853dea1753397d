/*
 * Fills OptionsDialogFragment's recyclerView and title from the inflated view and sets them to
 * null on unbind; onCreateView reaches this through ButterKnife.bind.
 */
package com.mivetor.app.view.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class OptionsDialogFragment_ViewBinding implements Unbinder {
  public OptionsDialogFragment target;

  public OptionsDialogFragment_ViewBinding(OptionsDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view lacks the id or holds a different view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public final void unbind() {
    OptionsDialogFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
  }
}
