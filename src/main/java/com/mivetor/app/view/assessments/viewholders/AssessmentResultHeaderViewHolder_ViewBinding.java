/*
 * Binds the header holder's title from the row view, and clears it again on unbind, which may run
 * only once.
 */
package com.mivetor.app.view.assessments.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class AssessmentResultHeaderViewHolder_ViewBinding implements Unbinder {
  public AssessmentResultHeaderViewHolder target;

  public AssessmentResultHeaderViewHolder_ViewBinding(AssessmentResultHeaderViewHolder target, View source) {
    this.target = target;

    // Fails if the layout has no view with this id, or if that view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public final void unbind() {
    AssessmentResultHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
