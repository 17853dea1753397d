/*
 * Packs the caller's timestamp and company, course, chapter, action and user ids into an inactive
 * Task of type 15, together with two keys derived from them.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

import app.util.StringUtils;

public class DeleteTask extends BaseModelTask {

    private final String chapterId, actionId, userId;

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        // Derived from companyId and courseId through getCompanyCourseId, so it is only as
        // complete as those two constructor arguments.
        task.setSubscriptionId(getCompanyCourseId());
        // Composed from the chapter, user and action ids in that argument order; swapping them
        // would produce a different key.
        task.setShareId(StringUtils.toShareId(chapterId, userId, actionId));
        task.realmSet$companyId(companyId);
        task.realmSet$courseId(courseId);
        task.realmSet$chapterId(chapterId);
        task.realmSet$actionId(actionId);
        task.realmSet$userId(userId);
        task.setTaskType(15);
        task.setActive(false);
        return task;
    }

    public DeleteTask(long timestamp, String companyId, String courseId, String chapterId, String actionId, String userId) {
        this.timestamp = timestamp;
        this.companyId = companyId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.userId = userId;
    }
}
