/*
 * Sets the options sheet's list and cancel fields from the bound view and throws if either id is
 * missing or has another type. Unbind nulls both fields, and a second unbind throws because target
 * is already null.
 */
package com.mivetor.app.view.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ChatMessageOptionsDialogFragment_ViewBinding implements Unbinder {
  public ChatMessageOptionsDialogFragment target;

  public ChatMessageOptionsDialogFragment_ViewBinding(ChatMessageOptionsDialogFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public final void unbind() {
    ChatMessageOptionsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.cancel = null;
  }
}
