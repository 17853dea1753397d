/*
 * Writes a given subscription id and an int user progress into a Task of type 26, leaving the
 * timestamp and active flag untouched.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class UnlockNextChapterTask extends BaseModelTask {

    private final String subscriptionId;
    private final int userProgress;

    @Override
    public final Task populate(Task task) {
        task.setSubscriptionId(subscriptionId);
        task.setUserProgress(userProgress);
        task.setTaskType(26);
        return task;
    }

    public UnlockNextChapterTask(String subscriptionId, int userProgress) {
        this.subscriptionId = subscriptionId;
        this.userProgress = userProgress;
    }

    // Not supported for this task; always throws.
    @Override
    public final String getCompanyCourseId() {
        // throw null raises a NullPointerException; populate uses the stored subscriptionId
        // instead.
        throw null;
    }
}
