// Stand-in for the bug-reporting SDK's bug model: the text, email, type, repro steps and files of one report.
// The SDK is not served by any registry.
package com.instabug.bug.model;

import android.net.Uri;

import attachments.Attachment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Bug {
    public String id;
    public com.instabug.library.model.State state;
    public String message;
    public String email;
    public String type = "bug";
    /** The user's steps before the report, as JSON text ([{timestamp, message, type}, ...]); null when none. */
    public String reproSteps;
    private final List<Attachment> attachments = new CopyOnWriteArrayList<>();

    public List<Attachment> getAttachments() {
        return attachments;
    }

    /** Adds the file behind a file uri; an existing main screenshot is replaced when asked. */
    public void addAttachment(Uri uri, Attachment.Type type, boolean replaceMainScreenshot) {
        if (uri == null || uri.getPath() == null) {
            return;
        }
        if (replaceMainScreenshot && type == Attachment.Type.MAIN_SCREENSHOT) {
            for (Attachment attachment : attachments) {
                if (attachment.type == Attachment.Type.MAIN_SCREENSHOT) {
                    attachments.remove(attachment);
                }
            }
        }
        attachments.add(new Attachment(uri.getLastPathSegment(), uri.getPath(), type));
    }
}
