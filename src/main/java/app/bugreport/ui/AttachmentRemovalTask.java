/*
 * A Runnable that removes a bug-report attachment, chosen by the mode value. Mode 0 drops the
 * attachment from the current report's list, deletes its file if it has a path, marks it removed
 * and takes it out of the controller's list. Mode 1 tells the controller's view that the
 * attachment is gone. A mode-1 copy of the task is posted to the background executor only after
 * the file is deleted, so attachments with no path, or whose file cannot be deleted, are removed
 * without the view being told.
 */
package app.bugreport.ui;

import java.io.File;
import java.lang.ref.Reference;
import java.util.concurrent.CopyOnWriteArrayList;

import attachments.Attachment;
import app.cache.Cache;
import app.cache.CacheManager;
import app.support.InstabugLogger;
import com.instabug.bug.BugContext;
import mv.concurrent.BackgroundExecutor;

public final class AttachmentRemovalTask implements Runnable {

    // 0 removes the attachment, any other value notifies the view
    public final int mode;
    public final ReportController controller;
    public final Attachment attachment;

    public AttachmentRemovalTask(ReportController controller, Attachment attachment, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.attachment = attachment;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                ReportController controller = this.controller;
                Attachment attachment = this.attachment;
                controller.getClass();
                InstabugLogger.logDebug("IBG-BR", "Removing attachment: " + attachment.name);
                // With no report in progress this step is skipped. The attachments list must
                // really be a CopyOnWriteArrayList, or the cast throws ClassCastException.
                if (BugContext.getInstance().report != null) {
                    ((CopyOnWriteArrayList) BugContext.getInstance().report.getAttachments()).remove(attachment);
                }
                // Attachments with no path skip the deletion and the notification, but they are
                // still marked removed and dropped from the controller's list below.
                if (attachment.path != null) {
                    File file = new File(attachment.path);
                    // For either video type, the task only checks the in-memory cache for a video
                    // path entry and logs if one is found.
                    if (Attachment.Type.EXTRA_VIDEO.equals(attachment.type) ||
                            Attachment.Type.GALLERY_VIDEO.equals(attachment.type)) {
                        InstabugLogger.logDebug("IBG-BR", "Removing video attachment");
                        Cache video = CacheManager.getInstance().getCache("DEFAULT_IN_MEMORY_CACHE_KEY");
                        if (video != null && video.get("video.path") != null) {
                            InstabugLogger.logDebug("IBG-BR", "video attachment removed successfully");
                        }
                        if (BugContext.getInstance().report != null) {
                            BugContext.getInstance().report.getClass();
                        }
                    }
                    // File.delete returns false when the file is missing or cannot be removed, and
                    // no notification is posted in that case.
                    if (file.delete()) {
                        InstabugLogger.logDebug("IBG-BR", "attachment removed successfully");
                        BackgroundExecutor.post(new AttachmentRemovalTask(controller, attachment, 1));
                    }
                }
                // This runs for every attachment, whatever the file deletion returned.
                attachment.removed = true;
                controller.attachments.remove(attachment);
                return;
            }
            default: {
                // Both the reference and what it points to may be null, so each is checked before
                // the view is called.
                Reference viewReference = this.controller.viewReference;
                if (viewReference != null) {
                    ConsentPresenterView view = (ConsentPresenterView) viewReference.get();
                    if (view != null) {
                        view.onAttachmentRemoved(this.attachment);
                    }
                }
                return;
            }
        }
    }
}
