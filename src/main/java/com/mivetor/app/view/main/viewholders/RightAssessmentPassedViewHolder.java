/*
 * A right-drawer row for a passed assessment, built like the failed row but reading a TitleRow.
 * The whole row is clickable, bind stores the row, and a tap opens a results screen or a passed
 * screen built from that row's ids and grade. onClick needs bind to have run first.
 */
package com.mivetor.app.view.main.viewholders;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.assessments.AssessmentPassedActivity;
import com.mivetor.app.view.assessments.AssessmentResultsActivity;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.RightDrawerActions;

import app.model.TitleRow;

public class RightAssessmentPassedViewHolder extends BaseViewHolder
        implements View.OnClickListener {

    @BindView(R.id.right_drawer_assessment_passed_text)
    TextView assessmentPassed;

    @BindView(R.id.right_drawer_assessment_passed_check_score_text)
    TextView assessmentPassedCheckScore;

    public final RightDrawerActions listener;
    public TitleRow titleRow;

    public RightAssessmentPassedViewHolder(View view, RightDrawerActions listener) {
        super(view);
        this.listener = listener;
        view.setOnClickListener(this);
    }

    @Override
    public final void bind(Object object) {
        this.titleRow = (TitleRow) object;
    }

    @Override
    public final void onClick(View v) {
        TitleRow row = titleRow;
        String companyId = row.companyId;
        String courseId = row.courseId;
        int assessmentGrade = row.assessmentGrade;
        boolean showResults = row.showResults;
        // Works only when the RightDrawerActions passed in is a MainActivity; any other
        // implementation fails this cast.
        BaseActivity activity = (MainActivity) listener;
        // Unlike the failed row, this intent carries no passing grade; only company, course and
        // grade are sent.
        Intent intent = new Intent(activity, showResults ? AssessmentResultsActivity.class : AssessmentPassedActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("courseId", courseId);
        intent.putExtra("assessmentGrade", assessmentGrade);
        activity.openActivity(intent);
    }

}
