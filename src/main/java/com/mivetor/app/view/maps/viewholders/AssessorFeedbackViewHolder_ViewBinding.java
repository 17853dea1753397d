/*
 * Binds the four assessor text views for ButterKnife after the base card binding and clears them
 * on unbind.
 */
package com.mivetor.app.view.maps.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class AssessorFeedbackViewHolder_ViewBinding extends BaseFeedbackViewHolder_ViewBinding {

  public AssessorFeedbackViewHolder feedbackTarget;

  public AssessorFeedbackViewHolder_ViewBinding(AssessorFeedbackViewHolder target, View source) {
    // Runs first so the card view and corner radius exist before the subclass views are looked up.
    super(target, source);


    this.feedbackTarget = target;

    // Each required lookup fails if the layout lacks the id or the view is not a TextView.
    target.reviewerName = Utils.findRequiredViewAsType(source, R.id.reviewerName,
        "field 'reviewerName'", TextView.class);
    target.reviewerFeedback = Utils.findRequiredViewAsType(source, R.id.reviewerFeedback,
        "field 'reviewerFeedback'", TextView.class);
    target.reviewedOn = Utils.findRequiredViewAsType(source, R.id.reviewedOn, "field 'reviewedOn'",
        TextView.class);
    target.ratingScore = Utils.findRequiredViewAsType(source, R.id.ratingScore, "field 'ratingScore'",
        TextView.class);
  }

  @Override
  public final void unbind() {
    AssessorFeedbackViewHolder target = this.feedbackTarget;
    // A null target means unbind already ran; repeating it throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.feedbackTarget = null;
      target.reviewerName = null;
      target.reviewerFeedback = null;
      target.reviewedOn = null;
      target.ratingScore = null;

      // The base card reference is dropped only after this holder's views are cleared.
      super.unbind();
    }
  }
}
