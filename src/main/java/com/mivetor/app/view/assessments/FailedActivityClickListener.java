package com.mivetor.app.view.assessments;

import android.view.View;

/**
 * Buttons of the failed-assessment screen: mode 0 asks for a score reset, 1 closes the screen and
 * 2 goes on to the main screen.
 */
public final class FailedActivityClickListener implements View.OnClickListener {
    public final AssessmentFailedActivity activity;
    public final int mode;

    public FailedActivityClickListener(AssessmentFailedActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AssessmentFailedActivity.requestScoreReset(activity);
                break;
            case 1:
                activity.finishWithSlideOut();
                break;
            default:
                activity.exitScreen();
                break;
        }
    }
}
