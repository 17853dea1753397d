/*
 * Packs timestamp, subscription id, company, course, chapter and action ids and a content type
 * into an inactive Task of type 5, with an empty answer.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class PhotoDeleteTask extends BaseModelTask {

    private String chapterId, actionId;
    private final String contentType;

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        task.setSubscriptionId(getCompanyCourseId());
        task.realmSet$companyId(companyId);
        task.realmSet$courseId(courseId);
        task.realmSet$chapterId(chapterId);
        task.realmSet$actionId(actionId);
        task.setContentType(contentType);
        task.setTaskType(5);
        // Sets the answer to the empty string instead of leaving it as it was, overwriting
        // whatever the given Task held; DeleteUploadFileTask does the same under type 39.
        task.setAnswer("");
        task.setActive(false);
        return task;
    }

    public PhotoDeleteTask(long timestamp, String companyId, String courseId, String chapterId, String actionId, String contentType) {
        this.timestamp = timestamp;
        this.companyId = companyId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.contentType = contentType;
    }
}
