package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

public class AnswerTask extends BaseModelTask {

    /**
     * These are assigned only in the constructor and copied without checks, so a null argument
     * passes straight into the Task.
     */
    private String chapterId, actionId, answer, contentType;
    private final Integer secondsUsed;
    private final Boolean retriesBlocked;

    /**
     * Copies one answer's identifiers, content type, answer text, retry flag and seconds used into
     * the given Task, tags it with type code 14, marks it inactive and returns the same Task.
     */
    @Override
    public final Task populate(Task task) {
        // Uses the timestamp passed to the constructor rather than the clock, so the Task keeps
        // the caller's time.
        task.realmSet$timestamp(timestamp);
        task.realmSet$companyId(companyId);
        task.realmSet$courseId(courseId);
        task.realmSet$chapterId(chapterId);
        task.realmSet$actionId(actionId);
        task.setContentType(contentType);
        task.setAnswer(answer);
        task.setRetriesBlocked(retriesBlocked);
        task.setSecondsUsed(secondsUsed);
        task.setTaskType(14);
        task.setActive(false);
        return task;
    }

    public AnswerTask(long timestamp, String companyId, String courseId, String chapterId, String actionId, String contentType, String answer, Boolean retriesBlocked, Integer secondsUsed) {
        this.timestamp = timestamp;
        this.companyId = companyId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.contentType = contentType;
        this.answer = answer;
        this.retriesBlocked = retriesBlocked;
        this.secondsUsed = secondsUsed;
    }
}
