/*
 * A right-drawer row for a failed assessment: the row view itself is the click target, and a tap
 * opens either a results screen or a failed screen for the stored course. bind only stores the
 * ContentRow and onClick reads it later, so a tap before bind would hit a null row.
 */
package com.mivetor.app.view.main.viewholders;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.assessments.AssessmentFailedActivity;
import com.mivetor.app.view.assessments.AssessmentResultsActivity;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.RightDrawerActions;

import app.model.ContentRow;

public class RightAssessmentFailedViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.right_drawer_assessment_failed_text)
    TextView assessmentFailed;

    @BindView(R.id.right_drawer_assessment_failed_check_score_text)
    TextView assessmentFailedCheckScore;

    public final RightDrawerActions listener;
    public ContentRow content;

    public RightAssessmentFailedViewHolder(View view, RightDrawerActions listener) {
        super(view);
        this.listener = listener;
        // Registered once here, so rebinding a recycled holder changes what onClick reads but not
        // the listener.
        view.setOnClickListener(this);
    }

    @Override
    public final void bind(Object object) {
        this.content = (ContentRow) object;
    }

    @Override
    public final void onClick(View v) {
        ContentRow row = content;
        String companyId = row.companyId;
        String courseId = row.courseId;
        int assessmentGrade = row.assessmentGrade;
        int assessmentPassingGrade = row.assessmentPassingGrade;
        boolean showResults = row.showResults;
        // The listener must actually be a MainActivity; any other RightDrawerActions
        // implementation fails this cast.
        BaseActivity activity = (MainActivity) listener;
        // When showResults is true the results screen opens, otherwise the failed screen; both get
        // the same four extras.
        Intent intent = new Intent(activity, showResults ? AssessmentResultsActivity.class : AssessmentFailedActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("courseId", courseId);
        intent.putExtra("assessmentGrade", assessmentGrade);
        intent.putExtra("assessmentPassingGrade", assessmentPassingGrade);
        activity.openActivity(intent);
    }

}
