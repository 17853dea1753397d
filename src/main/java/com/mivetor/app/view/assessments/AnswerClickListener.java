package com.mivetor.app.view.assessments;

import android.view.View;

import app.presentation.actions.AssessmentPresenter;

/**
 * A tap on an answer row. A locked option keeps its state; any other is toggled through the
 * presenter, which redraws the rows. mode tells where the row was built (0 by showAction, 1 by
 * showAnswers); both act alike.
 */
public final class AnswerClickListener implements View.OnClickListener {
    public final AssessmentActivity activity;
    public final AssessmentPresenter.AnswerOption option;
    public final View row;
    public final int mode;

    public AnswerClickListener(AssessmentActivity activity, AssessmentPresenter.AnswerOption option, View row, int mode) {
        this.activity = activity;
        this.option = option;
        this.row = row;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (!option.locked) {
            activity.presenter.toggleOption(option);
        }
    }
}
