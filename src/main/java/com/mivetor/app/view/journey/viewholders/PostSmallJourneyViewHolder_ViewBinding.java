/*
 * Binds PostSmallJourneyViewHolder's header text to R.id.text, and ButterKnife throws if that view
 * is absent or not a TextView. unbind nulls the field and the back reference.
 */
package com.mivetor.app.view.journey.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class PostSmallJourneyViewHolder_ViewBinding implements Unbinder {
  public PostSmallJourneyViewHolder target;

  public PostSmallJourneyViewHolder_ViewBinding(PostSmallJourneyViewHolder target, View source) {
    this.target = target;

    target.headerText = Utils.findRequiredViewAsType(source, R.id.text, "field 'headerText'", TextView.class);
  }

  @Override
  public final void unbind() {
    PostSmallJourneyViewHolder target = this.target;
    // Throws on a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
  }
}
