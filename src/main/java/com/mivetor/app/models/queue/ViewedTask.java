/*
 * Turns one viewed step into an inactive Task record, identified by company, course, chapter and
 * action ids plus a timestamp. Unlike the upload tasks, populate leaves the subscription id alone
 * and never calls getCompanyCourseId.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class ViewedTask extends BaseModelTask {
    private String chapterId;
    private String actionId;

    public ViewedTask(String companyId, String courseId, String chapterId, long timestamp, String actionId) {
        this.companyId = companyId;
        this.courseId = courseId;
        this.timestamp = timestamp;
        this.chapterId = chapterId;
        this.actionId = actionId;
    }

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        task.realmSet$companyId(this.companyId);
        task.realmSet$courseId(this.courseId);
        task.realmSet$chapterId(this.chapterId);
        task.realmSet$actionId(this.actionId);
        task.setTaskType(2);
        task.setActive(false);

        return task;
    }
}
