/*
 * Displays an action's title and its full answer text, with two icons whose listeners report
 * selection of the bound ReviewItem; the answer is set whole, with no truncation.
 */
package com.mivetor.app.view.maps.viewholders;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.maps.McFeedbackSelectionListener;

import timeline.ReviewItem;
import timeline.TimelineItem;

public class ActionMcFeedbackViewHolder extends BaseFeedbackViewHolder{

  /**
   * Set in bindItem and read by the click listeners, so a bind must precede any tap.
   */
  public ReviewItem item;
  @BindView(R.id.actionTitle) TextView actionTitle;
  @BindView(R.id.answer) TextView answer;
  @BindView(R.id.actionCollapse) ImageView actionCollapse;
  @BindView(R.id.actionExpand) ImageView actionExpand;

  public ActionMcFeedbackViewHolder(View itemView, McFeedbackSelectionListener listener) {
    super(itemView);

    // 0 tags the collapse icon and 1 the expand icon for the listener's select or deselect choice.
    actionCollapse.setOnClickListener(
        new ActionMcFeedbackClickListener(this, listener, 0));
    actionExpand.setOnClickListener(
        new ActionMcFeedbackClickListener(this, listener, 1));
  }

  @Override
  public final void bindItem(Object data) {
    super.updateShape((TimelineItem) data);
    this.item = (ReviewItem) data;

    actionTitle.setText(context.getString(
        R.string.manual_reviews_action_placeholder, this.item.order, item.label));

    answer.setText(item.subtitle);
    // Makes link spans within the subtitle respond to taps.
    answer.setMovementMethod(LinkMovementMethod.getInstance());
  }

}
