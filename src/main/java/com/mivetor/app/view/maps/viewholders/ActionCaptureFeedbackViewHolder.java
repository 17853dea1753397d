/*
 * Shows an action entry whose answer is an image. Binding casts the item to TimelineItem to
 * reshape the card, then to SectionItem for the title and the image source.
 */
package com.mivetor.app.view.maps.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;

import timeline.SectionItem;
import timeline.TimelineItem;

public class ActionCaptureFeedbackViewHolder extends BaseFeedbackViewHolder {

  @BindView(R.id.actionTitle) TextView actionTitle;
  @BindView(R.id.answer) ImageView answer;

  public ActionCaptureFeedbackViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public final void bindItem(Object data) {
    super.updateShape((TimelineItem) data);

    SectionItem actionData = (SectionItem) data;
    // The placeholder string takes the item's order and label as its two format arguments.
    actionTitle.setText(context.getString(
        R.string.manual_reviews_action_placeholder, actionData.order, actionData.label));
    // Glide loads subtitle as the image source asynchronously into the answer view.
    Glide.with(context).load(
        actionData.subtitle).into(answer);
  }
}
