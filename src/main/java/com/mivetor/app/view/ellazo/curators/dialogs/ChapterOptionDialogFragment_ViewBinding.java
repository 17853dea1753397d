/*
 * Attaches the views of ChapterOptionDialogFragment during ButterKnife.bind. It finds the recycler
 * view and the cancel text by id and assigns them to the fragment's fields; unbind nulls them.
 */
package com.mivetor.app.view.ellazo.curators.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ChapterOptionDialogFragment_ViewBinding implements Unbinder {
  public ChapterOptionDialogFragment target;

  public ChapterOptionDialogFragment_ViewBinding(ChapterOptionDialogFragment target, View source) {
    this.target = target;

    // If either id is absent or the view has the wrong type, the lookup throws, naming the field
    // in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so a repeated unbind throws
    // instead of clearing nothing.
    ChapterOptionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.cancel = null;
  }
}
