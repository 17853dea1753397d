package attachments;

/**
 * Gives the files to attach to a report.
 */
public interface AttachmentProvider {
}
