/*
 * Declares the writer side of a replay: reset, add screenshot or cross-platform logs with an int
 * result, set a state, await a task and set a timeout.
 */
package sessionreplay;

import app.attachments.Attachment;
import app.attachments.ScreenshotAttachment;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public interface ReplayWriter {

    void reset();
    int addLog(ScreenshotAttachment log);
    int addCrossPlatformLog(Attachment log);
    void setState(int state);
    void awaitTask(Future task) throws InterruptedException, ExecutionException;
    void setTimeout(long timeout);
}
