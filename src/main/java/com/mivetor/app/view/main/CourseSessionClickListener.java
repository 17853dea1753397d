/*
 * Click handler for an archived course screen whose behaviour is picked by an int fixed at
 * construction. Id 0 opens CourseSessionsActivity through the activity's
 * startActivityWithAnimation, passing the view model's companyIdCourseId and expired flag and
 * marking the sessions as archived. Any other id hands the same companyIdCourseId to the
 * activity's presenter through onCourseClicked.
 */
package com.mivetor.app.view.main;

import android.content.Intent;
import android.view.View;

import com.mivetor.app.presentation.main.ProgramViewModel;

public final class CourseSessionClickListener implements View.OnClickListener {
    public final int id;
    public final CourseArchivedActivity activity;
    public final ProgramViewModel programViewModel;

    public CourseSessionClickListener(CourseArchivedActivity courseArchivedActivity, ProgramViewModel programViewModel, int i) {
        this.id = i;
        this.activity = courseArchivedActivity;
        this.programViewModel = programViewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                CourseArchivedActivity courseArchivedActivity = this.activity;
                ProgramViewModel programViewModel = this.programViewModel;
                int i = CourseArchivedActivity.DEFAULT_VALUE;
                Intent intent = new Intent(courseArchivedActivity, CourseSessionsActivity.class);
                intent.putExtra("companyIdcourseId", programViewModel.companyIdCourseId);
                intent.putExtra("expired", programViewModel.expired);
                // The archived extra is always true here, whatever the view model holds.
                intent.putExtra("archived", true);
                courseArchivedActivity.startActivityWithAnimation(intent);
                return;
            // Every id other than 0 lands here, so 0 selects the sessions list and any other value
            // selects the presenter route.
            default:
                CourseArchivedActivity courseArchivedActivity2 = this.activity;
                ProgramViewModel programViewModel2 = this.programViewModel;
                int i2 = CourseArchivedActivity.DEFAULT_VALUE;
                courseArchivedActivity2.presenter.onCourseClicked(programViewModel2.companyIdCourseId);
                return;
        }
    }
}
