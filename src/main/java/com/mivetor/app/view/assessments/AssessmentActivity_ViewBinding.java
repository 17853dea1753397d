/*
 * Binds AssessmentActivity's views. The constructor lets the base binding run first, then looks up
 * each required id in the source view and assigns it to the matching field; unbind clears those
 * fields again. A missing id, or a view of the wrong type, makes the lookup throw with the field
 * named in its message.
 */
package com.mivetor.app.view.assessments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.actions.BaseActionActivity_ViewBinding;

public class AssessmentActivity_ViewBinding extends BaseActionActivity_ViewBinding {
  public AssessmentActivity target;

  public AssessmentActivity_ViewBinding(AssessmentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title,
        "field 'tv_title'", HtmlTextView.class);
    target.asessmentTitle = Utils.findRequiredViewAsType(source, R.id.asessment_title,
        "field 'asessmentTitle'", TextView.class);
    target.optionsContainer = Utils.findRequiredViewAsType(source, R.id.linear_main_container,
        "field 'optionsContainer'", LinearLayout.class);
    target.timerLeftParent = Utils.findRequiredViewAsType(source, R.id.timeLeftParent,
        "field 'timerLeftParent'", RelativeLayout.class);
    target.timerLeftCount = Utils.findRequiredViewAsType(source, R.id.timeLeftCount,
        "field 'timerLeftCount'", TextView.class);
    target.timeUp = Utils.findRequiredViewAsType(source, R.id.timeUp, "field 'timeUp'",
        TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.actionDescription,
        "field 'description'", HtmlTextView.class);
    target.viewFeedback = Utils.findRequiredViewAsType(source, R.id.viewFeedback,
        "field 'viewFeedback'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    AssessmentActivity target = this.target;
    // A second unbind throws. The target is cleared before its fields, so this binding cannot be
    // reused, and the base unbind runs only after this class's fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.asessmentTitle = null;
    target.optionsContainer = null;
    target.timerLeftParent = null;
    target.timerLeftCount = null;
    target.timeUp = null;
    target.description = null;
    target.viewFeedback = null;

    super.unbind();
  }
}
