/*
 * Turns a urn and a message text into an inactive Task of type 22.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class ChatSendTask extends BaseModelTask {

    private String urn, message;

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        task.realmSet$urn(urn);
        task.setMessage(message);
        task.setTaskType(22);
        task.setActive(false);
        return task;
    }

    /**
     * Takes only urn and message, so companyId, courseId and timestamp stay at their field
     * defaults.
     */
    public ChatSendTask(String urn, String message) {
        this.urn = urn;
        this.message = message;
    }
}
