/*
 * Renders an assessment result row. bind compares score with scoreNeeded to choose a green or
 * coral background and a passed or not-passed message, and formats both numbers into strings. It
 * shows the retry button only when retries are allowed and wires it to an ActionClickListener that
 * carries this holder and the item.
 */
package com.mivetor.app.view.progress.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.ActionClickListener;
import com.mivetor.app.view.progress.ProgressListener;

import app.item.ProgressAssessmentItem;
import app.item.ViewTypeItem;

public class ProgressAssessmentsViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VALUE;

    @BindView(R.id.assessmentParent)
    LinearLayout assessmentParent;
    @BindView(R.id.assessmentScore)
    TextView assessmentScore;
    @BindView(R.id.assessmentGrade)
    TextView assessmentGrade;
    @BindView(R.id.assessmentRetry)
    TextView assessmentRetry;
    @BindView(R.id.assessmentResult)
    TextView assessmentResult;
    public final ProgressListener progressCallbacks;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressAssessmentsViewHolder(View itemView, ProgressListener callbacks) {
        super(itemView);
        this.progressCallbacks = callbacks;
    }

    @Override
    public final void bind(Object object) {
        ProgressAssessmentItem item = (ProgressAssessmentItem) (ViewTypeItem) object;
        // Meeting the threshold counts as passing: a score of 70 with 70 needed passes, and 69
        // does not.
        boolean passed = (item.score >= item.scoreNeeded);
        assessmentParent.setBackgroundResource((passed) ? R.drawable.rounded_background_read_green_40 : R.drawable.rounded_background_coral_20);
        assessmentScore.setText(context.getString(R.string.assessments_results_your_score, item.score));
        assessmentGrade.setText(context.getString(R.string.assessments_results_score_needed, item.scoreNeeded));
        assessmentResult.setText(context.getString((passed) ? R.string.assessment_right_drawer_passed_text : R.string.you_didn_t_pass_the_assessment));
        assessmentRetry.setVisibility((item.canRetry) ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is hidden, and it is replaced on every
        // bind, so a recycled row always carries the current item.
        assessmentRetry.setOnClickListener(new ActionClickListener(this, 1, item));
    }
}
