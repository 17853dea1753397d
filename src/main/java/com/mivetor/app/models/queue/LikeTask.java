/*
 * Packs the caller's timestamp, the company–course subscription id and company, course, chapter,
 * action and user ids into an inactive Task of type 6.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class LikeTask extends BaseModelTask {

    private String chapterId, actionId, userId;

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        // Computed from the inherited fields; UnlikeTask writes exactly the same fields and
        // differs only in type code 7.
        task.setSubscriptionId(getCompanyCourseId());
        task.realmSet$companyId(companyId);
        task.realmSet$courseId(courseId);
        task.realmSet$chapterId(chapterId);
        task.realmSet$actionId(actionId);
        task.realmSet$userId(userId);
        task.setTaskType(6);
        task.setActive(false);
        return task;
    }

    public LikeTask(long timestamp, String companyId, String courseId, String chapterId, String actionId, String userId) {
        this.timestamp = timestamp;
        this.companyId = companyId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.userId = userId;
    }


}
