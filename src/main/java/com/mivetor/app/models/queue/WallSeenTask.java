/*
 * Builds an inactive Task that holds only a subscription id, the inherited timestamp and a fixed
 * type code. populate writes the subscription id straight from the constructor argument and never
 * calls getCompanyCourseId.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class WallSeenTask extends BaseModelTask {
    private String subscriptionId;

    public WallSeenTask(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Override
    public final String getCompanyCourseId() {
        throw null;
    }

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        task.setSubscriptionId(subscriptionId);
        task.setTaskType(19);
        task.setActive(false);

        return task;
    }
}
