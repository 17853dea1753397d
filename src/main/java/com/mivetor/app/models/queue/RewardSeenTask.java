/*
 * Has the same shape as RewardRatedTask without the rating: reward id, timestamp, subscription id
 * and company, course, chapter and action ids go into an inactive Task of type 11.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class RewardSeenTask extends BaseModelTask {

    private String rewardId;
    private final String chapterId, actionId;

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        task.setSubscriptionId(getCompanyCourseId());
        task.realmSet$companyId(companyId);
        task.realmSet$courseId(courseId);
        task.setRewardId(rewardId);
        task.realmSet$actionId(actionId);
        task.realmSet$chapterId(chapterId);
        task.setTaskType(11);
        task.setActive(false);
        return task;
    }

    /**
     * Takes no rating, so populate leaves the Task's rating untouched.
     */
    public RewardSeenTask(long timestamp, String rewardId, String companyId, String courseId, String chapterId, String actionId) {
        this.timestamp = timestamp;
        this.companyId = companyId;
        this.courseId = courseId;
        this.rewardId = rewardId;
        this.chapterId = chapterId;
        this.actionId = actionId;
    }
}
