/*
 * Binds the failed-assessment row's two text views to the holder by id, failing in the constructor
 * if either is missing or is not a TextView, and nulls them on unbind.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class RightAssessmentFailedViewHolder_ViewBinding implements Unbinder {
  public RightAssessmentFailedViewHolder target;

  public RightAssessmentFailedViewHolder_ViewBinding(RightAssessmentFailedViewHolder target,
      View source) {
    this.target = target;

    target.assessmentFailed = Utils.findRequiredViewAsType(source, R.id.right_drawer_assessment_failed_text, "field 'assessmentFailed'", TextView.class);
    target.assessmentFailedCheckScore = Utils.findRequiredViewAsType(source, R.id.right_drawer_assessment_failed_check_score_text, "field 'assessmentFailedCheckScore'", TextView.class);
  }

  @Override
  public final void unbind() {
    RightAssessmentFailedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw instead of running again.
    this.target = null;

    target.assessmentFailed = null;
    target.assessmentFailedCheckScore = null;
  }
}
