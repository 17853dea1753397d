/*
 * Base for the queue tasks: each subclass stores its values, then populate writes them into the
 * given Task and returns that same Task.
 */
package com.mivetor.app.models.queue;

import com.mivetor.app.models.realm.Task;

import app.util.StringUtils;

public abstract class BaseModelTask {

    protected String companyId;
    protected String courseId;
    protected long timestamp;

    public abstract Task populate(Task task);

    public String getCompanyCourseId() {
        return StringUtils.toCompanyCourseId(companyId, courseId);
    }
}
