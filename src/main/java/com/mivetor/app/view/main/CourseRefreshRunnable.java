/*
 * When run, calls CourseActivity.openShareProgram with the stored program id, title and two flags,
 * always passing false as the final flag. The share button branch of CourseOptionsClickListener
 * instead passes whether its view has a tag.
 */
package com.mivetor.app.view.main;

public final class CourseRefreshRunnable implements Runnable {
    public final CourseActivity activity;
    public final boolean isLocked;
    public final boolean isManaged;
    public final String programId;
    public final String programTitle;

    public CourseRefreshRunnable(CourseActivity activity, String programId, String programTitle, boolean isLocked, boolean isManaged) {
        this.activity = activity;
        this.programId = programId;
        this.programTitle = programTitle;
        this.isLocked = isLocked;
        this.isManaged = isManaged;
    }

    @Override
    public final void run() {
        activity.openShareProgram(programId, programTitle, isLocked, isManaged, false);
    }
}
