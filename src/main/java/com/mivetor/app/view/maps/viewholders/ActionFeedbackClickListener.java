/*
 * Handles taps on the collapse and expand icons of an action feedback row: it reports the bound
 * item's code to the selection listener and swaps which icon is visible.
 */
package com.mivetor.app.view.maps.viewholders;

import android.view.View;

import com.mivetor.app.view.maps.ActionFeedbackSelectionListener;

import feedback.FeedbackSelectionListener;

public final class ActionFeedbackClickListener implements View.OnClickListener {

  public final ActionFeedbackViewHolder holder;
  public final int position;
  public final FeedbackSelectionListener listener;

  public ActionFeedbackClickListener(
      ActionFeedbackViewHolder holder, ActionFeedbackSelectionListener listener, int position) {
    this.position = position;
    this.holder = holder;
    this.listener = listener;
  }

  @Override public final void onClick(View v) {
    // Position 0 (the collapse icon) selects and shows expand; any other value deselects and shows
    // collapse, and the holder passes only 0 and 1.
    switch (position) {
      case 0:
        // holder.item is set in bindItem, so a tap needs a prior bind to have a code to report.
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
