/*
 * Common base for the feedback row holders: it binds the parent card and a corner size, and
 * updateShape restyles the card from an item's visibility.
 */
package com.mivetor.app.view.maps.viewholders;

import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;

import timeline.TimelineItem;
import app.util.ViewAnimations;

public abstract class BaseFeedbackViewHolder extends BaseViewHolder {

  /**
   * Read from resources in pixels by the binding class and passed as the corner size for the
   * shape.
   */
  @BindDimen(R.dimen.highlight_corner) float corners;
  @BindView(R.id.cardViewParent) MaterialCardView cardViewParent;

  public BaseFeedbackViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Every bindItem in this package calls this first, so the card shape follows the item currently
   * shown.
   */
  public void updateShape(TimelineItem data) {
    cardViewParent.setShapeAppearanceModel(ViewAnimations
        .createTypeStyle(data.getVisibility(), corners)
        .build());
  }
}
