/*
 * Binds the study holder's name, feedback and rating views for ButterKnife after the base card
 * binding, and clears them on unbind.
 */
package com.mivetor.app.view.maps.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class StudyFeedbackViewHolder_ViewBinding extends BaseFeedbackViewHolder_ViewBinding {

  public StudyFeedbackViewHolder feedbackTarget;

  public StudyFeedbackViewHolder_ViewBinding(StudyFeedbackViewHolder target, View source) {
    // The base constructor runs first to bind the card and corner radius.
    super(target, source);


    this.feedbackTarget = target;

    target.reviewerName = Utils.findRequiredViewAsType(source, R.id.reviewerName,
        "field 'reviewerName'", TextView.class);
    target.reviewerFeedback = Utils.findRequiredViewAsType(source, R.id.reviewerFeedback,
        "field 'reviewerFeedback'", TextView.class);
    // rating is required like the others; a missing id or wrong type fails the bind.
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'",
        TextView.class);
  }

  @Override
  public final void unbind() {
    StudyFeedbackViewHolder target = this.feedbackTarget;
    // The target is null only after an earlier unbind, so calling again throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.feedbackTarget = null;
      target.reviewerName = null;
      target.reviewerFeedback = null;
      target.rating = null;

      // Clears the base card last, reversing the binding order.
      super.unbind();
    }
  }
}
