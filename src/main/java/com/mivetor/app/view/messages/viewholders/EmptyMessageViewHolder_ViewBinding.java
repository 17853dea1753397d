/*
 * Looks up the three TextViews of an EmptyMessageViewHolder in the given view by id and stores
 * them in its fields; unbind later nulls those fields and the link to the holder.
 */
package com.mivetor.app.view.messages.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class EmptyMessageViewHolder_ViewBinding implements Unbinder {
  public EmptyMessageViewHolder target;

  public EmptyMessageViewHolder_ViewBinding(EmptyMessageViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing, and the quoted text names the field in that error.
    target.noMessagesTitle = Utils.findRequiredViewAsType(source, R.id.noMessagesTitle, "field 'noMessagesTitle'", TextView.class);
    target.noMessagesSubtitle = Utils.findRequiredViewAsType(source, R.id.noMessagesSubtitle, "field 'noMessagesSubtitle'", TextView.class);
    target.noMessagesStartNew = Utils.findRequiredViewAsType(source, R.id.noMessagesStartNew, "field 'noMessagesStartNew'", TextView.class);
  }

  @Override
  public final void unbind() {
    EmptyMessageViewHolder target = this.target;
    // unbind may run once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMessagesTitle = null;
    target.noMessagesSubtitle = null;
    target.noMessagesStartNew = null;
  }
}
