package app.holders;

import java.util.ArrayList;

import attachments.Attachment;

/**
 * The files attached to one report, in the order they were added.
 */
public final class AttachmentsHolder {
    public final ArrayList<Attachment> attachments = new ArrayList<>();
}
