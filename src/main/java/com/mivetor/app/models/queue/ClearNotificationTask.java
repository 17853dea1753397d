/*
 * Writes a notification id, company and course ids and a combined id into a Task of type 37,
 * stamped with the time populate runs.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

import app.util.StringUtils;

public class ClearNotificationTask extends BaseModelTask {

    /**
     * This companyId hides the inherited field, so getCompanyCourseId would not see it; populate
     * builds the combined id directly from this field and the inherited courseId.
     */
    private final String notificationId, companyId;
    private String chapterId, actionId, urn;

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(System.currentTimeMillis());
        task.setTaskType(37);
        task.realmSet$companyId(companyId);
        task.realmSet$courseId(courseId);
        task.setNotificationId(notificationId);
        task.setSubscriptionId(StringUtils.toCompanyCourseId(companyId, courseId));
        return task;
    }

    public ClearNotificationTask(String notificationId, String companyId, String courseId) {
        this.notificationId = notificationId;
        this.companyId = companyId;
        this.courseId = courseId;
    }
}
