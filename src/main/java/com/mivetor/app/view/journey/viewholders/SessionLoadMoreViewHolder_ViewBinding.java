/*
 * Binds SessionLoadMoreViewHolder's button to R.id.loadMoreButton, and ButterKnife throws if that
 * view is absent or not a Button. unbind nulls the button and the back reference.
 */
package com.mivetor.app.view.journey.viewholders;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class SessionLoadMoreViewHolder_ViewBinding implements Unbinder {
  public SessionLoadMoreViewHolder target;

  public SessionLoadMoreViewHolder_ViewBinding(SessionLoadMoreViewHolder target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.loadMoreButton, "field 'button'", Button.class);
  }

  @Override
  public final void unbind() {
    SessionLoadMoreViewHolder target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
