/*
 * Looks up the holder's title, answer and two icon views for ButterKnife on top of the base card
 * binding, and nulls them on unbind.
 */
package com.mivetor.app.view.maps.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ActionMcFeedbackViewHolder_ViewBinding extends BaseFeedbackViewHolder_ViewBinding {

  public ActionMcFeedbackViewHolder feedbackTarget;

  public ActionMcFeedbackViewHolder_ViewBinding(ActionMcFeedbackViewHolder target, View source) {
    // Card and corner radius are bound by the base class first.
    super(target, source);


    this.feedbackTarget = target;

    target.actionTitle = Utils.findRequiredViewAsType(source, R.id.actionTitle,
        "field 'actionTitle'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'",
        TextView.class);
    // Both icons are required; a missing id or wrong view type fails the whole bind.
    target.actionCollapse = Utils.findRequiredViewAsType(source, R.id.actionCollapse,
        "field 'actionCollapse'", ImageView.class);
    target.actionExpand = Utils.findRequiredViewAsType(source, R.id.actionExpand,
        "field 'actionExpand'", ImageView.class);
  }

  @Override
  public final void unbind() {
    ActionMcFeedbackViewHolder target = this.feedbackTarget;
    // A second unbind finds the target already nulled and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.feedbackTarget = null;
      target.actionTitle = null;
      target.answer = null;
      target.actionCollapse = null;
      target.actionExpand = null;

      // Clears the base card last, mirroring the constructor's order.
      super.unbind();
    }
  }
}
