/*
 * Receives log attachments and hands each one to the replay store's executor as a storing task.
 */
package sessionreplay;

import app.attachments.Attachment;
import kotlin.jvm.internal.Intrinsics;

public final class LogConsumer implements ReplayComponent {

    public final BackgroundCatalog logHandler;

    public LogConsumer(BackgroundCatalog logHandler) {
        this.logHandler = logHandler;
    }

    @Override
    public final void invoke(Object value) {
        Attachment log = (Attachment) value;
        Intrinsics.checkNotNullParameter(log, "log");
        // logHandler must actually be a SessionReplayStore; any other BackgroundCatalog fails this
        // cast.
        LogStoringTask command = new LogStoringTask(((SessionReplayStore) logHandler).executor, (SessionReplayStore) logHandler, log);
        SessionReplayStore sessionReplayService = (SessionReplayStore) logHandler;
        // Every log is submitted under the same fixed key on the store's executor.
        sessionReplayService.executor.executeKeyed("SR-ordered-exec", command);
    }
}
