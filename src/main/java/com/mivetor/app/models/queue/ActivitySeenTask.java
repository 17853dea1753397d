/*
 * Fills a Task with the time populate runs, sets type code 18 and marks it inactive; it carries no
 * ids.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class ActivitySeenTask extends BaseModelTask {

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(System.currentTimeMillis());
        task.setTaskType(18);
        task.setActive(false);
        return task;
    }
}
