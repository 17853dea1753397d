/*
 * Shows an assessor's review: name, feedback text, the assessment date and the final score, all
 * read from a CountedItem after the card shape is updated from the same item.
 */
package com.mivetor.app.view.maps.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;

import timeline.CountedItem;
import timeline.TimelineItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AssessorFeedbackViewHolder extends BaseFeedbackViewHolder {

  @BindView(R.id.reviewerName) TextView reviewerName;
  @BindView(R.id.reviewerFeedback) TextView reviewerFeedback;
  @BindView(R.id.reviewedOn) TextView reviewedOn;
  @BindView(R.id.ratingScore) TextView ratingScore;

  public AssessorFeedbackViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public final void bindItem(Object data) {
    super.updateShape((TimelineItem) data);

    CountedItem countedItem = (CountedItem) data;
    reviewerName.setText(countedItem.title);
    reviewerFeedback.setText(countedItem.subtitle);
    // Calendar uses the device's default time zone, so the same timestamp can show a different day
    // on devices in other zones.
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(countedItem.timestamp);
    // The pattern gives an abbreviated month, a two-digit day and a four-digit year, with month
    // names in the default locale.
    reviewedOn.setText(context.getString(R.string.manual_reviews_assessed_on,
        new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(calendar.getTime())));
    // count fills the final score placeholder unchanged.
    ratingScore.setText(
        context.getString(R.string.manual_reviews_final_score, countedItem.count));
  }
}
