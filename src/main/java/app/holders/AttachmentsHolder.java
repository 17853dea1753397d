package app.holders;

import java.util.ArrayList;

import attachments.Attachment;

/**
 * The files attached to one report, in the order they were added.
 */
public final class AttachmentsHolder {
    public final ArrayList<Attachment> attachments = new ArrayList<>();
    /** The files of crash-type reports (fatal hangs): uri, kind and encryption. */
    public final ArrayList<app.attachments.AttachmentModel> files = new ArrayList<>();

    public void add(android.net.Uri uri, app.attachments.AttachmentModel.AttachmentType type, boolean encrypted) {
        files.add(new app.attachments.AttachmentModel(uri, type, encrypted));
    }
}
