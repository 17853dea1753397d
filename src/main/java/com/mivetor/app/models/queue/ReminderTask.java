/*
 * Packs a timestamp, company, course, chapter and action ids and a reminder time into an inactive
 * Task of type 13.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class ReminderTask extends BaseModelTask {

    private String chapterId, actionId;
    private long reminderAt;

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        task.realmSet$companyId(companyId);
        task.realmSet$courseId(courseId);
        task.realmSet$chapterId(chapterId);
        task.realmSet$actionId(actionId);
        task.setReminderAt(reminderAt);
        task.setTaskType(13);
        task.setActive(false);
        return task;
    }

    /**
     * reminderAt is a boxed Long unboxed into a primitive field, so passing null throws a
     * NullPointerException here.
     */
    public ReminderTask(long timestamp, String companyId, String courseId, String chapterId, String actionId, Long reminderAt) {
        this.timestamp = timestamp;
        this.companyId = companyId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.reminderAt = reminderAt;
    }
}
