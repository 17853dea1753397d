/*
 * ButterKnife binding for the assessment row. The constructor resolves the parent layout and four
 * text views by id into the holder's fields, and unbind nulls them so the holder no longer
 * references the views.
 */
package com.mivetor.app.view.progress.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ProgressAssessmentsViewHolder_ViewBinding implements Unbinder {
    public ProgressAssessmentsViewHolder target;

    public ProgressAssessmentsViewHolder_ViewBinding(ProgressAssessmentsViewHolder target, View view) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is not of the given type;
        // the quoted string names the field in that error.
        target.assessmentParent = Utils.findRequiredViewAsType(view, R.id.assessmentParent, "field 'assessmentParent'", LinearLayout.class);
        target.assessmentScore = Utils.findRequiredViewAsType(view, R.id.assessmentScore, "field 'assessmentScore'", TextView.class);
        target.assessmentGrade = Utils.findRequiredViewAsType(view, R.id.assessmentGrade, "field 'assessmentGrade'", TextView.class);
        target.assessmentRetry = Utils.findRequiredViewAsType(view, R.id.assessmentRetry, "field 'assessmentRetry'", TextView.class);
        target.assessmentResult = Utils.findRequiredViewAsType(view, R.id.assessmentResult, "field 'assessmentResult'", TextView.class);
    }

    @Override
    public final void unbind() {
        ProgressAssessmentsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping target before clearing the fields makes a second unbind hit the already-cleared
        // check.
        this.target = null;

        target.assessmentParent = null;
        target.assessmentScore = null;
        target.assessmentGrade = null;
        target.assessmentRetry = null;
        target.assessmentResult = null;
    }
}
