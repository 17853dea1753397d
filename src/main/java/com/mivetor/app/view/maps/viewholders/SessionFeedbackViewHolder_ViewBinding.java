/*
 * Binds the session holder's header view for ButterKnife on top of the base card binding, and
 * nulls it on unbind.
 */
package com.mivetor.app.view.maps.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class SessionFeedbackViewHolder_ViewBinding extends BaseFeedbackViewHolder_ViewBinding {

  public SessionFeedbackViewHolder feedbackTarget;

  public SessionFeedbackViewHolder_ViewBinding(SessionFeedbackViewHolder target, View source) {
    super(target, source);


    this.feedbackTarget = target;

    // Fails the bind if header is missing or is not a TextView.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'",
        TextView.class);
  }

  @Override
  public final void unbind() {
    SessionFeedbackViewHolder target = this.feedbackTarget;
    if (target == null) {
      // Reached on a repeated unbind, which throws.
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.feedbackTarget = null;
      target.header = null;

      super.unbind();
    }
  }
}
