/*
 * Packs an answer with its timestamp, subscription id and company, course, chapter and action ids
 * into an inactive Task of type 32.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class McStatsTask extends BaseModelTask {

    private String chapterId, actionId, answer;

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        task.setSubscriptionId(getCompanyCourseId());
        task.realmSet$companyId(companyId);
        task.realmSet$courseId(courseId);
        task.realmSet$chapterId(chapterId);
        task.realmSet$actionId(actionId);
        // The answer is copied unchanged; unlike AnswerTask, no content type, retry flag or
        // seconds used go with it.
        task.setAnswer(answer);
        task.setTaskType(32);
        task.setActive(false);
        return task;
    }

    public McStatsTask(long timestamp, String companyId, String courseId, String chapterId, String actionId, String answer) {
        this.timestamp = timestamp;
        this.companyId = companyId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.answer = answer;
    }
}
