/*
 * Stamps a Task with type 33, the company–course subscription id and the time populate runs.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class ProgressStartedAtTask extends BaseModelTask {

    @Override
    public final Task populate(Task task) {
        task.setTaskType(33);
        task.setSubscriptionId(getCompanyCourseId());
        task.realmSet$timestamp(System.currentTimeMillis());
        return task;
    }

    /**
     * Takes only the two ids; the timestamp is read from the clock later, in populate.
     */
    public ProgressStartedAtTask(String companyId, String courseId) {
        this.companyId = companyId;
        this.courseId = courseId;
    }

}
