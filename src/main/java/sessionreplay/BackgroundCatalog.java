package sessionreplay;

import app.attachments.Attachment;

/**
 * Where the session replay's logs are written for the current session.
 */
public interface BackgroundCatalog {
    /** Whether the log was accepted and written. */
    boolean storeLog(Attachment attachment);
}
