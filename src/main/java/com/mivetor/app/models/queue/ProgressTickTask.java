/*
 * Writes only type code 31 and the company–course subscription id into a Task; it sets no
 * timestamp or active flag.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class ProgressTickTask extends BaseModelTask {
    @Override
    public final Task populate(Task task) {
        task.setTaskType(31);
        task.setSubscriptionId(getCompanyCourseId());
        return task;
    }

    public ProgressTickTask(String companyId, String courseId) {
        this.companyId = companyId;
        this.courseId = courseId;
    }
}
