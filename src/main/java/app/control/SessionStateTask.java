/*
 * Carries one integer that serves both as the coroutine task mode and, when run, as the value
 * stored into the settings' primaryColor, after which any registered uploader is flushed.
 */
package app.control;

import app.di3.ServiceLocator;
import app.invocation.Invoker;
import app.settings5.ProcessInfo;
import app.settings5.SdkSettings;
import app.tasks.ApiTask;
import app.trace.capture.InvokerHub;

import kotlinx.coroutines.scheduling.TaskContext;

public final class SessionStateTask implements ApiTask, TaskContext {
    public final int value;

    public SessionStateTask(int i) {
        this.value = i;
    }

    @Override 
    public void afterTask() {}

    @Override
    public int getTaskMode() {
        return value;
    }

    @Override 
    public void run() {
        ProcessInfo.getInstance();
        SdkSettings.getInstance().primaryColor = this.value;
        Invoker uploader = ServiceLocator.uploader;
        // With no uploader registered the color is still stored; only the flush is skipped.
        if (uploader != null) {
            ((InvokerHub) uploader).flush();
        }
    }
}
