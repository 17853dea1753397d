/*
 * Attaches the two assessment TextViews of a RightAssessmentPassedViewHolder from its item view
 * and detaches them on unbind. Each lookup throws an error naming the field if the id is absent or
 * the view has another type.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class RightAssessmentPassedViewHolder_ViewBinding implements Unbinder {
  public RightAssessmentPassedViewHolder target;

  public RightAssessmentPassedViewHolder_ViewBinding(RightAssessmentPassedViewHolder target,
      View source) {
    this.target = target;

    target.assessmentPassed = Utils.findRequiredViewAsType(source, R.id.right_drawer_assessment_passed_text, "field 'assessmentPassed'", TextView.class);
    target.assessmentPassedCheckScore = Utils.findRequiredViewAsType(source, R.id.right_drawer_assessment_passed_check_score_text, "field 'assessmentPassedCheckScore'", TextView.class);
  }

  @Override
  public final void unbind() {
    RightAssessmentPassedViewHolder target = this.target;
    // Target is nulled on the first unbind, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assessmentPassed = null;
    target.assessmentPassedCheckScore = null;
  }
}
