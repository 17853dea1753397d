/*
 * Binds the card view and highlight corner dimension for BaseFeedbackViewHolder; subclass binding
 * classes call this constructor first and this unbind last.
 */
package com.mivetor.app.view.maps.viewholders;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.google.android.material.card.MaterialCardView;

public class BaseFeedbackViewHolder_ViewBinding implements Unbinder {

  public BaseFeedbackViewHolder target;

  public BaseFeedbackViewHolder_ViewBinding(BaseFeedbackViewHolder target, View source) {
    this.target = target;

    target.cardViewParent = Utils.findRequiredViewAsType(source, R.id.cardViewParent,
        "field 'cardViewParent'", MaterialCardView.class);
    Context context = source.getContext();
    // getDimension converts the resource to pixels for the current display metrics.
    target.corners = context.getResources().getDimension(R.dimen.highlight_corner);
  }

  @Override
  public void unbind() {
    BaseFeedbackViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      // corners is a primitive and is left as is; only the view reference is released.
      target.cardViewParent = null;
    }
  }
}
