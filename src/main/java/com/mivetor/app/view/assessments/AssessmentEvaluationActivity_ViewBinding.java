/*
 * Binds the four views of AssessmentEvaluationActivity after the base binding; each must exist in
 * the source with the given type. unbind sets them back to null. The view with id text is stored
 * in the field text1.
 */
package com.mivetor.app.view.assessments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class AssessmentEvaluationActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AssessmentEvaluationActivity target;

  public AssessmentEvaluationActivity_ViewBinding(AssessmentEvaluationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'",
        ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'",
        TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'",
        TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text, "field 'text1'",
        TextView.class);
  }

  @Override
  public final void unbind() {
    AssessmentEvaluationActivity target = this.target;
    // Unbinding twice throws. This class's fields are nulled before the base class clears its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.title = null;
    target.subtitle = null;
    target.text1 = null;

    super.unbind();
  }
}
