/*
 * Records a chapter id as a Task of type 29, keyed by the combined company–course id.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class ChapterSeenTask extends BaseModelTask {

    private final String chapterId;

    @Override
    public final Task populate(Task task) {
        task.setSubscriptionId(getCompanyCourseId());
        // Reads the clock when populate runs, because the constructor takes no timestamp.
        task.realmSet$timestamp(System.currentTimeMillis());
        task.setTaskType(29);
        task.realmSet$chapterId(chapterId);

        return task;
    }

    public ChapterSeenTask(String companyId, String courseId, String chapterId) {
        this.chapterId = chapterId;
        this.companyId = companyId;
        this.courseId = courseId;
    }
}
