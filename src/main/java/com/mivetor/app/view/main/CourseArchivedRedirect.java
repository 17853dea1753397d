/*
 * Runnable that moves the user from an archived course screen to CourseActivity for one course. It
 * keeps the activity, the course id and an int chosen at construction. run switches on that int,
 * but both branches build the same intent, so every id value gives the same result. The intent
 * carries the course id under companyIdcourseId and extra_back set to true.
 */
package com.mivetor.app.view.main;

import android.content.Intent;

public final class CourseArchivedRedirect implements Runnable {
    public final int id;
    public final CourseArchivedActivity activity;
    public final String courseId;

    public CourseArchivedRedirect(CourseArchivedActivity courseArchivedActivity, String str, int i) {
        this.id = i;
        this.activity = courseArchivedActivity;
        this.courseId = str;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                CourseArchivedActivity courseArchivedActivity = this.activity;
                int i = CourseArchivedActivity.DEFAULT_VALUE;
                Intent intent = new Intent(courseArchivedActivity, CourseActivity.class);
                intent.putExtra("companyIdcourseId", this.courseId);
                intent.putExtra("extra_back", true);
                courseArchivedActivity.startActivity(intent);
                // Finishing after startActivity removes the archived screen from the back stack,
                // so leaving CourseActivity does not return to it.
                courseArchivedActivity.finish();
                return;
            default:
                CourseArchivedActivity courseArchivedActivity2 = this.activity;
                int i2 = CourseArchivedActivity.DEFAULT_VALUE;
                Intent intent2 = new Intent(courseArchivedActivity2, CourseActivity.class);
                intent2.putExtra("companyIdcourseId", this.courseId);
                intent2.putExtra("extra_back", true);
                courseArchivedActivity2.startActivity(intent2);
                courseArchivedActivity2.finish();
                return;
        }
    }
}
