/*
 * Shows a session header line built from a RankedItem's rank and name, after restyling the card
 * from the item's visibility.
 */
package com.mivetor.app.view.maps.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;

import timeline.RankedItem;
import timeline.TimelineItem;

public class SessionFeedbackViewHolder extends BaseFeedbackViewHolder {

  @BindView(R.id.header) TextView header;

  public SessionFeedbackViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public final void bindItem(Object data) {
    super.updateShape((TimelineItem) data);

    RankedItem rankedItem = (RankedItem) data;
    // Rank and name are the placeholder's two format arguments, in that order.
    header.setText(context.getString(R.string.manual_reviews_session_placeholder,
        rankedItem.rank, rankedItem.name));
  }
}
