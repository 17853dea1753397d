/*
 * Handles taps on the two icons of an ActionMcFeedbackViewHolder row, passing the bound
 * ReviewItem's code to the selection listener and toggling which icon shows.
 */
package com.mivetor.app.view.maps.viewholders;

import android.view.View;

import com.mivetor.app.view.maps.McFeedbackSelectionListener;

import feedback.FeedbackSelectionListener;

public final class ActionMcFeedbackClickListener implements View.OnClickListener {

  public final ActionMcFeedbackViewHolder holder;
  public final int position;
  public final FeedbackSelectionListener listener;

  public ActionMcFeedbackClickListener(
      ActionMcFeedbackViewHolder holder, McFeedbackSelectionListener listener,
      int position) {
    this.position = position;
    this.holder = holder;
    this.listener = listener;
  }

  @Override public final void onClick(View v) {
    // 0 selects the item and reveals the expand icon; every other value deselects it and reveals
    // collapse.
    switch (position) {
      case 0:
        // item is read from the holder at click time, so it reflects the latest bindItem.
        this.listener.onSelected(holder.item.code);
        holder.actionCollapse.setVisibility(View.GONE);
        holder.actionExpand.setVisibility(View.VISIBLE);
        break;
      default:
        this.listener.onDeselected(holder.item.code);
        holder.actionCollapse.setVisibility(View.VISIBLE);
        holder.actionExpand.setVisibility(View.GONE);
        break;
    }
  }
}
