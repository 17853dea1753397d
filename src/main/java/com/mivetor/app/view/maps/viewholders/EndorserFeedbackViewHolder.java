/*
 * Shows an endorser's entry from a TitledItem: name, feedback text and the endorsement date, after
 * restyling the card from the item's visibility.
 */
package com.mivetor.app.view.maps.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;

import timeline.TimelineItem;
import timeline.TitledItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class EndorserFeedbackViewHolder extends BaseFeedbackViewHolder {

  @BindView(R.id.reviewerName) TextView reviewerName;
  @BindView(R.id.reviewerFeedback) TextView reviewerFeedback;
  @BindView(R.id.reviewedOn) TextView reviewedOn;

  public EndorserFeedbackViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public final void bindItem(Object data) {
    super.updateShape((TimelineItem) data);

    TitledItem titledItem = (TitledItem) data;
    reviewerName.setText(titledItem.title);
    reviewerFeedback.setText(titledItem.subtitle);
    // The timestamp is milliseconds since the epoch, rendered in the device's default time zone.
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(titledItem.timestamp);
    // The formatted date fills the endorsed-on placeholder, and month names follow the default
    // locale.
    reviewedOn.setText(context.getString(R.string.manual_reviews_endorsed_on,
        new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(calendar.getTime())));
  }
}
