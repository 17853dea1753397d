/*
 * Fills a Task of type 35 with the inherited company and course ids and a subscription id built
 * from them.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

import app.util.StringUtils;

public class ClearNotificationForCurrentSubscriptionTask extends BaseModelTask {
    @Override
    public final Task populate(Task task) {
        task.setTaskType(35);
        task.realmSet$companyId(companyId);
        task.realmSet$courseId(courseId);
        // Built with toSubscriptionId, not the toCompanyCourseId used by getCompanyCourseId.
        task.setSubscriptionId(StringUtils.toSubscriptionId(companyId, courseId));
        return task;
    }
}
