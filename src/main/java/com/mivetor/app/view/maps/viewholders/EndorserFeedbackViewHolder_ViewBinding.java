/*
 * Binds the endorser holder's name, feedback and date views for ButterKnife after the base card
 * binding, and drops them on unbind.
 */
package com.mivetor.app.view.maps.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class EndorserFeedbackViewHolder_ViewBinding extends BaseFeedbackViewHolder_ViewBinding {

  public EndorserFeedbackViewHolder feedbackTarget;

  public EndorserFeedbackViewHolder_ViewBinding(EndorserFeedbackViewHolder target, View source) {
    // Binds the card and corner radius before the subclass views.
    super(target, source);


    this.feedbackTarget = target;

    // A missing id or a non-TextView at any of these lookups fails the bind.
    target.reviewerName = Utils.findRequiredViewAsType(source, R.id.reviewerName,
        "field 'reviewerName'", TextView.class);
    target.reviewerFeedback = Utils.findRequiredViewAsType(source, R.id.reviewerFeedback,
        "field 'reviewerFeedback'", TextView.class);
    target.reviewedOn = Utils.findRequiredViewAsType(source, R.id.reviewedOn, "field 'reviewedOn'",
        TextView.class);
  }

  @Override
  public final void unbind() {
    EndorserFeedbackViewHolder target = this.feedbackTarget;
    // Unbinding twice throws because the first call nulled the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.feedbackTarget = null;
      target.reviewerName = null;
      target.reviewerFeedback = null;
      target.reviewedOn = null;

      // The base card is released after this holder's fields.
      super.unbind();
    }
  }
}
