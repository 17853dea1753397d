/*
 * Splits a subscription id into company and course ids, then writes both, plus an id rebuilt from
 * them, into a Task of type 36.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

import app.util.StringUtils;

public class ClearNotificationsForSubscriptionTask extends BaseModelTask {
    public ClearNotificationsForSubscriptionTask(String subscriptionId) {
        companyId = StringUtils.companyIdFrom(subscriptionId);
        courseId = StringUtils.courseIdFrom(subscriptionId);
    }

    @Override
    public final Task populate(Task task) {
        task.setTaskType(36);
        task.realmSet$companyId(companyId);
        task.realmSet$courseId(courseId);
        // Rebuilt with toSubscriptionId from the parsed parts, so the Task gets the id in that
        // helper's format.
        task.setSubscriptionId(StringUtils.toSubscriptionId(companyId, courseId));
        return task;
    }
}
