/*
 * Points the chat fragment's title and list fields at their layout views and clears them on
 * unbind. The constructor fails if either view is missing or has the wrong type.
 */
package com.mivetor.app.view.dialogs.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ChatOptionsDialogFragment_ViewBinding implements Unbinder {
  public ChatOptionsDialogFragment target;

  public ChatOptionsDialogFragment_ViewBinding(ChatOptionsDialogFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public final void unbind() {
    ChatOptionsDialogFragment target = this.target;
    // Calling unbind a second time throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
  }
}
