/*
 * Shows a study review from a CodedItem: title, feedback text and a rating derived from its count,
 * after the card shape update.
 */
package com.mivetor.app.view.maps.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;

import timeline.CodedItem;
import timeline.TimelineItem;

public class StudyFeedbackViewHolder extends BaseFeedbackViewHolder {

  @BindView(R.id.reviewerName) TextView reviewerName;
  @BindView(R.id.reviewerFeedback) TextView reviewerFeedback;
  @BindView(R.id.rating) TextView rating;

  public StudyFeedbackViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public final void bindItem(Object data) {
    super.updateShape((TimelineItem) data);

    CodedItem codedItem = (CodedItem) data;
    reviewerName.setText(codedItem.title);
    reviewerFeedback.setText(codedItem.subtitle);
    // count is divided by 20 before formatting; if count is an integer the result truncates, so 87
    // gives 4 and 100 gives 5.
    rating.setText(context.getString(R.string.manual_reviews_rating, codedItem.count / 20));
  }
}
