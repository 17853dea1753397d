package app.attachments;

import android.net.Uri;

/**
 * A file attached to a crash-type report: where it is, what it is, and whether it is stored
 * encrypted.
 */
public final class AttachmentModel {

    public enum AttachmentType {
        /** The zipped screenshots of the user's last steps. */
        VISUAL_USER_STEPS,
        /** A file the app added for its reports. */
        ATTACHMENT_FILE
    }

    public final Uri uri;
    public final AttachmentType type;
    public final boolean encrypted;

    public AttachmentModel(Uri uri, AttachmentType type, boolean encrypted) {
        this.uri = uri;
        this.type = type;
        this.encrypted = encrypted;
    }
}
