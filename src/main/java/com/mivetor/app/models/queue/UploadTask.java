/*
 * Records one answer upload, with a message, optional image and video URIs, a target and a study
 * flag, as a Realm Task. The constructor stores these along with the inherited timestamp, company
 * and course ids. populate copies them onto the given task and takes the subscription id from
 * getCompanyCourseId. It then returns that same task instance, marked inactive.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class UploadTask extends BaseModelTask {
    private final String chapterId;
    private final String actionId;
    private final String message;
    private final String imageUri;
    private final String videoUri;
    private final String target;
    private final boolean study;

    public UploadTask(long timestamp, String companyId, String courseId, String chapterId, String actionId, String message, String imageUri, String videoUri, String target, final boolean study) {
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.timestamp = timestamp;
        this.message = message;
        this.imageUri = imageUri;
        this.videoUri = videoUri;
        this.companyId = companyId;
        this.courseId = courseId;
        this.target = target;
        this.study = study;
    }

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        task.setSubscriptionId(getCompanyCourseId());
        task.realmSet$companyId(this.companyId);
        task.realmSet$courseId(this.courseId);
        task.realmSet$chapterId(this.chapterId);
        task.realmSet$actionId(this.actionId);
        task.setAnswer(message);
        task.setImageUri(imageUri);
        task.setVideoUri(videoUri);
        task.setStudy(study);
        // The thumbnail URI is filled from the video URI, so both task fields end up holding the
        // same string.
        task.setThumbnailUri(videoUri);
        task.setTaskType(16);
        task.setTarget(target);
        task.setActive(false);
        return task;
    }
}
