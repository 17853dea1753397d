/*
 * Captures one file upload's ids, content type, file URI and target, and copies them onto a Realm
 * Task when populate is called. The constructor fills the inherited timestamp, companyId and
 * courseId fields that populate reads back, so the object must be fully built before populate
 * runs.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class UploadFileTask extends BaseModelTask {
    private final String chapterId;
    private final String actionId;
    private final String fileUri;
    private final String contentType;
    private final String target;

    public UploadFileTask(long timestamp, String companyId, String courseId, String chapterId, String actionId, String contentType, String fileUri, String target) {
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.timestamp = timestamp;
        this.fileUri = fileUri;
        this.companyId = companyId;
        this.courseId = courseId;
        this.contentType = contentType;
        this.target = target;
    }

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        task.setSubscriptionId(getCompanyCourseId());
        task.realmSet$companyId(this.companyId);
        task.realmSet$courseId(this.courseId);
        task.realmSet$chapterId(this.chapterId);
        task.realmSet$actionId(this.actionId);
        task.setFileUri(this.fileUri);
        // Fixed type code that sets this record apart from the codes the other task classes here
        // write; the task always starts inactive.
        task.setTaskType(38);
        task.setTarget(target);
        task.setContentType(contentType);
        task.setActive(false);
        return task;
    }
}
