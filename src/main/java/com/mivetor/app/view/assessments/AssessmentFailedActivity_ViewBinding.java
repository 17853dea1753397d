/*
 * Binds the five views of AssessmentFailedActivity on top of the base binding. Each id must exist
 * in the source with the given type, or the lookup throws with the field named in its message.
 * unbind reverses this.
 */
package com.mivetor.app.view.assessments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class AssessmentFailedActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AssessmentFailedActivity target;

  public AssessmentFailedActivity_ViewBinding(AssessmentFailedActivity target, View source) {
    super(target, source);

    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'",
        ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'",
        TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'",
        TextView.class);
    target.resetScore = Utils.findRequiredViewAsType(source, R.id.resetScore, "field 'resetScore'",
        TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'",
        ImageView.class);
  }

  @Override
  public final void unbind() {
    AssessmentFailedActivity target = this.target;
    // A cleared binding throws on a second unbind. This class's fields go to null before the base
    // unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.title = null;
    target.subtitle = null;
    target.resetScore = null;
    target.next = null;

    super.unbind();
  }
}
