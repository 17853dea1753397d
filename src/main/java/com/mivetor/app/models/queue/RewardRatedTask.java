/*
 * Packs a reward id, an int rating, a timestamp, the subscription id and company, course, chapter
 * and action ids into an inactive Task of type 12.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class RewardRatedTask extends BaseModelTask {

    private String rewardId;
    private int rating;
    private final String actionId, chapterId;

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        task.setSubscriptionId(getCompanyCourseId());
        task.realmSet$companyId(companyId);
        task.realmSet$courseId(courseId);
        task.setRewardId(rewardId);
        task.setRating(rating);
        task.realmSet$chapterId(chapterId);
        task.realmSet$actionId(actionId);
        task.setTaskType(12);
        task.setActive(false);
        return task;
    }

    /**
     * The arguments run timestamp, rewardId, rating and then the ids, with chapterId before
     * actionId even though the fields are declared the other way round.
     */
    public RewardRatedTask(long timestamp, String rewardId, int rating, String companyId, String courseId, String chapterId, String actionId) {
        this.rewardId = rewardId;
        this.rating = rating;
        this.timestamp = timestamp;
        this.companyId = companyId;
        this.courseId = courseId;
        this.actionId = actionId;
        this.chapterId = chapterId;
    }
}
