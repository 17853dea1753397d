/*
 * Stamps a Task with the current time, type code 30, a chapter id and the company–course
 * subscription id.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class UpdateChapterTimestamp extends BaseModelTask {

    private final String chapterId;

    @Override
    public final Task populate(Task task) {
        task.setSubscriptionId(getCompanyCourseId());
        // The clock is read when populate runs, so creating the object early and populating it
        // later records the later moment.
        task.realmSet$timestamp(System.currentTimeMillis());
        task.setTaskType(30);
        task.realmSet$chapterId(chapterId);
        return task;
    }

    public UpdateChapterTimestamp(String companyId, String courseId, String chapterId) {
        this.chapterId = chapterId;
        this.companyId = companyId;
        this.courseId = courseId;
    }
}
