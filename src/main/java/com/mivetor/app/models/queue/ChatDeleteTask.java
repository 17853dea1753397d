/*
 * Turns a urn and a message id into an inactive Task of type 21.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class ChatDeleteTask extends BaseModelTask {

    /**
     * Both are set only by the constructor and copied as they are, nulls included.
     */
    private String urn, messageId;

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        task.realmSet$urn(urn);
        task.setMessageId(messageId);
        task.setTaskType(21);
        task.setActive(false);
        return task;
    }

    public ChatDeleteTask(String urn, String messageId) {
        this.urn = urn;
        this.messageId = messageId;
    }
}
