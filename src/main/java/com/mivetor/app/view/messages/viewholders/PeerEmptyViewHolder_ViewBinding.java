/*
 * Finds the single HtmlTextView of a PeerEmptyViewHolder by id, assigns it to the holder, and
 * nulls it again on unbind.
 */
package com.mivetor.app.view.messages.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

public class PeerEmptyViewHolder_ViewBinding implements Unbinder {
  public PeerEmptyViewHolder target;

  public PeerEmptyViewHolder_ViewBinding(PeerEmptyViewHolder target, View source) {
    this.target = target;

    // Fails, naming the field, if the layout lacks emptySearchText.
    target.emptySearchText = Utils.findRequiredViewAsType(source, R.id.emptySearchText, "field 'emptySearchText'", HtmlTextView.class);
  }

  @Override
  public final void unbind() {
    PeerEmptyViewHolder target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptySearchText = null;
  }
}
