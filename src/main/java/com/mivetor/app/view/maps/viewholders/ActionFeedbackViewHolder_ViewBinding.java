/*
 * Binds the action feedback holder's title, answer text and both icons for ButterKnife, layered on
 * the base card binding, and releases them on unbind.
 */
package com.mivetor.app.view.maps.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ActionFeedbackViewHolder_ViewBinding extends BaseFeedbackViewHolder_ViewBinding {

  public ActionFeedbackViewHolder feedbackTarget;

  public ActionFeedbackViewHolder_ViewBinding(ActionFeedbackViewHolder target, View source) {
    // The base constructor binds the card and corner radius before these four views.
    super(target, source);


    this.feedbackTarget = target;

    target.actionTitle = Utils.findRequiredViewAsType(source, R.id.actionTitle,
        "field 'actionTitle'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'",
        TextView.class);
    // Each lookup fails if the id is absent or the view is not of the expected type.
    target.actionCollapse = Utils.findRequiredViewAsType(source, R.id.actionCollapse,
        "field 'actionCollapse'", ImageView.class);
    target.actionExpand = Utils.findRequiredViewAsType(source, R.id.actionExpand,
        "field 'actionExpand'", ImageView.class);
  }

  @Override
  public final void unbind() {
    ActionFeedbackViewHolder target = this.feedbackTarget;
    // Null here means unbind already ran, so a repeat call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.feedbackTarget = null;
      target.actionTitle = null;
      target.answer = null;
      target.actionCollapse = null;
      target.actionExpand = null;

      // The base card is released only after this holder's own views.
      super.unbind();
    }
  }
}
