/*
 * Fills the rating dialog's three view fields from the inflated root view and clears them on
 * unbind. Each lookup is by id and requires the view to exist with the given type. Because unbind
 * drops the target, a second call to it throws.
 */
package com.mivetor.app.view.views.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

import io.techery.properratingbar.ProperRatingBar;

public class RewardRatingDialog_ViewBinding implements Unbinder {
  public RewardRatingDialog target;

  public RewardRatingDialog_ViewBinding(RewardRatingDialog target, View source) {
    this.target = target;

    target.rateTitle = Utils.findRequiredViewAsType(source, R.id.tv_rate_title, "field 'rateTitle'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", ProperRatingBar.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
  }

  @Override
  public final void unbind() {
    RewardRatingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are nulled; the dialog and the listeners already set on these views are left
    // as they are.
    target.rateTitle = null;
    target.rating = null;
    target.next = null;
  }
}
