package helpers;

/**
 * The attachments helper the bug helpers keep a slot for; nothing in the SDK reads it yet.
 */
public final class AttachmentsHelper {
}
