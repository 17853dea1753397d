/*
 * Packs timestamp, company, course, chapter and action ids, a subscription id and a content type
 * into an inactive Task of type 39, with an empty answer.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class DeleteUploadFileTask extends BaseModelTask {

    private String chapterId, actionId;
    /**
     * Only contentType is final, but the constructor is the only place that assigns chapterId and
     * actionId too.
     */
    private final String contentType;

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        task.setSubscriptionId(getCompanyCourseId());
        task.realmSet$companyId(companyId);
        task.realmSet$courseId(courseId);
        task.realmSet$chapterId(chapterId);
        task.realmSet$actionId(actionId);
        task.setTaskType(39);
        task.setActive(false);
        // Writes an empty answer explicitly instead of leaving the given Task's answer as it was;
        // PhotoDeleteTask does the same.
        task.setAnswer("");
        task.setContentType(contentType);
        return task;
    }

    public DeleteUploadFileTask(long timestamp, String companyId, String courseId, String chapterId, String actionId, String contentType) {
        this.timestamp = timestamp;
        this.companyId = companyId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.contentType = contentType;
    }
}
