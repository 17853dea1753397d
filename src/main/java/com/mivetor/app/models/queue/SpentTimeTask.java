/*
 * Packs a time-spent value with a timestamp and company, course, chapter and action ids into an
 * inactive Task of type 10.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class SpentTimeTask extends BaseModelTask {

    private String chapterId, actionId;
    private Long timeSpent;

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        task.realmSet$companyId(companyId);
        task.realmSet$courseId(courseId);
        task.realmSet$chapterId(chapterId);
        task.realmSet$actionId(actionId);
        // the time spent is carried in the notes field
        task.setNotes(String.valueOf(timeSpent));
        task.setTaskType(10);
        task.setActive(false);
        return task;
    }

    /**
     * timestamp comes first and timeSpent second; both are long, so swapping them still compiles.
     */
    public SpentTimeTask(long timestamp, long timeSpent, String companyId, String courseId, String chapterId, String actionId) {
        this.companyId = companyId;
        this.courseId = courseId;
        this.timestamp = timestamp;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.timeSpent = timeSpent;
    }
}
