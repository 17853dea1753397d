/*
 * Wraps one event name in a Task with type code 24; unlike most tasks here, it leaves the
 * timestamp and active flag untouched.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class AppEventTask extends BaseModelTask {

    private String eventName;

    public AppEventTask(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public final Task populate(Task task) {
        task.setEventName(eventName);
        task.setTaskType(24);
        return task;
    }
}
