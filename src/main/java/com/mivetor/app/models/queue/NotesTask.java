/*
 * Carries company and course ids, a timestamp and a notes text into an inactive Task of type 3.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class NotesTask extends BaseModelTask {

    private String notes;

    /**
     * The argument order differs from most of the other tasks: the ids come before the timestamp.
     */
    public NotesTask(String companyId, String courseId, long timestamp, String notes) {
        this.timestamp = timestamp;
        this.companyId = companyId;
        this.courseId = courseId;
        this.notes = notes;
    }

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        task.realmSet$courseId(courseId);
        task.realmSet$companyId(companyId);
        task.setNotes(notes);
        task.setTaskType(3);
        task.setActive(false);
        return task;
    }
}
