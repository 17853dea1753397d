/*
 * Wires the action-capture holder's title and image views for ButterKnife on top of the base card
 * binding, and releases them again on unbind.
 */
package com.mivetor.app.view.maps.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ActionCaptureFeedbackViewHolder_ViewBinding extends BaseFeedbackViewHolder_ViewBinding {

  public ActionCaptureFeedbackViewHolder feedbackTarget;

  public ActionCaptureFeedbackViewHolder_ViewBinding(ActionCaptureFeedbackViewHolder target,
      View source) {
    // Super runs first so the card and corner radius are bound before this class's own views.
    super(target, source);


    this.feedbackTarget = target;

    // Each lookup fails at bind time if the layout lacks the id or the view is not of the given
    // type.
    target.actionTitle = Utils.findRequiredViewAsType(source, R.id.actionTitle,
        "field 'actionTitle'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'",
        ImageView.class);
  }

  @Override
  public final void unbind() {
    ActionCaptureFeedbackViewHolder target = this.feedbackTarget;
    // A second unbind lands here and throws, since the first call nulled the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.feedbackTarget = null;
      target.actionTitle = null;
      target.answer = null;

      // Base fields are cleared last, reversing the order used in the constructor.
      super.unbind();
    }
  }
}
