/*
 * Writes a company–course id and type code 27 into a Task and sets its visible flag from the on
 * argument.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class ToogleProgramVisibilityTask extends BaseModelTask {

    private final String companyCourseId;
    private final boolean on;

    @Override
    public final Task populate(Task task) {
        task.setTaskType(27);
        task.setSubscriptionId(companyCourseId);
        // The flag is inverted: on true makes the Task not visible, and on false makes it visible.
        task.setVisible(!on);
        return task;
    }

    public ToogleProgramVisibilityTask(String companyCourseId, boolean on) {
        this.companyCourseId = companyCourseId;
        this.on = on;
    }
}
