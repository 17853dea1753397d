/*
 * Copies timestamp, company, course, chapter and action ids, title, content type, thumbnail,
 * answer and seconds used into an inactive Task whose type depends on the share flag.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class ShareTask extends BaseModelTask {

    private String chapterId, actionId, title, contentType, answer;
    /**
     * These hide the inherited companyId and courseId, which stay unset; populate reads these
     * fields directly and never calls getCompanyCourseId, so it sets no subscription id.
     */
    private final String companyId, courseId, thumbnail;
    private Integer secondsUsed;
    private boolean share;

    @Override
    public final Task populate(Task task) {
        task.realmSet$timestamp(timestamp);
        task.realmSet$companyId(companyId);
        task.realmSet$courseId(courseId);
        task.realmSet$chapterId(chapterId);
        task.realmSet$actionId(actionId);
        task.setTitle(title);
        task.setContentType(contentType);
        task.setThumbnailUri(thumbnail);
        task.setAnswer(answer);
        // share true gives type 8 and false gives 9, so one class covers both cases.
        task.setTaskType(share ? 8 : 9);
        task.setSecondsUsed(secondsUsed);
        task.setActive(false);
        return task;
    }

    public ShareTask(long timestamp, String companyId, String courseId, String chapterId, String actionId, String title, String contentType, String thumbnail, String answer, Integer secondsUsed, boolean share) {
        this.timestamp = timestamp;
        this.companyId = companyId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.title = title;
        this.contentType = contentType;
        this.thumbnail = thumbnail;
        this.answer = answer;
        this.secondsUsed = secondsUsed;
        this.share = share;
    }
}
