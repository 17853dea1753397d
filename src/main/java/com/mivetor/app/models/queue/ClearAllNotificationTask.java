/*
 * Produces a Task that holds only type code 34, with no ids, timestamp or active flag.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class ClearAllNotificationTask extends BaseModelTask {
    @Override
    public final Task populate(Task task) {
        task.setTaskType(34);
        return task;
    }
}
