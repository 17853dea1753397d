/*
 * Writes a given subscription id and type code 25 into a Task without splitting the id into
 * company and course ids.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class SubscriptionChangeTask extends BaseModelTask {

    private final String subscriptionId;

    public SubscriptionChangeTask(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Override
    public final Task populate(Task task) {
        task.setSubscriptionId(subscriptionId);
        task.setTaskType(25);
        return task;
    }

    // Not supported for this task; always throws.
    @Override
    public final String getCompanyCourseId() {
        // throw null raises a NullPointerException.
        throw null;
    }
}
