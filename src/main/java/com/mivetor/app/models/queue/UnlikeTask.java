/*
 * Packs timestamp, the company–course subscription id and company, course, chapter, action and
 * user ids into an inactive Task of type 7.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class UnlikeTask extends BaseModelTask {

    private String chapterId, actionId, userId;

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        task.setSubscriptionId(getCompanyCourseId());
        task.realmSet$companyId(companyId);
        task.realmSet$courseId(courseId);
        task.realmSet$chapterId(chapterId);
        task.realmSet$actionId(actionId);
        task.realmSet$userId(userId);
        // Writes the same fields as LikeTask; only this type code, 7 rather than 6, tells the two
        // apart.
        task.setTaskType(7);
        task.setActive(false);
        return task;
    }

    public UnlikeTask(long timestamp, String companyId, String courseId, String chapterId, String actionId, String userId) {
        this.timestamp = timestamp;
        this.companyId = companyId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.userId = userId;
    }
}
