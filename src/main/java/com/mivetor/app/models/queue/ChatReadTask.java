/*
 * Turns a urn and the caller's timestamp into an inactive Task of type 20.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class ChatReadTask extends BaseModelTask {

    private String urn;

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        task.realmSet$urn(urn);
        task.setTaskType(20);
        task.setActive(false);
        return task;
    }

    /**
     * The timestamp comes from the caller, so the Task carries that time rather than the moment
     * populate runs.
     */
    public ChatReadTask(long timestamp, String urn) {
        this.urn = urn;
        this.timestamp = timestamp;
    }
}
