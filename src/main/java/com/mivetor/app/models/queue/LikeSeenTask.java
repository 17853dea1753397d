/*
 * Packs timestamp and company, course, chapter, action and user ids into an inactive Task of type
 * 17.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class LikeSeenTask extends BaseModelTask {

    private String chapterId, actionId, userId;

    @Override
    public final Task populate(Task task) {
        // Unlike LikeTask, it sets no subscription id, so that field keeps whatever the given Task
        // already held.
        task.realmSet$timestamp(timestamp);
        task.realmSet$companyId(companyId);
        task.realmSet$courseId(courseId);
        task.realmSet$chapterId(chapterId);
        task.realmSet$actionId(actionId);
        task.realmSet$userId(userId);
        task.setTaskType(17);
        task.setActive(false);
        return task;
    }

    public LikeSeenTask(long timestamp, String companyId, String courseId, String chapterId, String actionId, String userId) {
        this.timestamp = timestamp;
        this.companyId = companyId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.userId = userId;
    }
}
