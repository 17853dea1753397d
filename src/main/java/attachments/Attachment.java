package attachments;

/**
 * A file attached to a report (a screenshot, an image from the gallery, a recorded video, ...).
 * The bug report screen lists these; removing one marks it removed and deletes its file.
 */
public final class Attachment {

    public enum Type {
        MAIN_SCREENSHOT,
        EXTRA_IMAGE,
        GALLERY_IMAGE,
        EXTRA_VIDEO,
        GALLERY_VIDEO,
        AUDIO,
        ATTACHMENT_FILE
    }

    public String name;
    public String path;
    public Type type;
    public boolean removed;
    /** Row id of the stored attachment; -1 when it was never stored. */
    public long id = -1;
    /** The id of the bug the stored attachment belongs to. */
    public String attachmentBugId;

    public Attachment() {
    }

    public Attachment(String name, String path, Type type) {
        this.name = name;
        this.path = path;
        this.type = type;
    }
}
