package app.bugreport.ui;

import attachments.Attachment;

import java.util.List;

/**
 * The report screen as its presenter sees it: the texts it shows, the fragment that owns it, and
 * what it is told when consents load or an attachment goes away.
 */
public interface ConsentPresenterView {
    String getLabel();

    String getDescription();

    Object getOwner();

    void showUserConsents(List consents);

    void onAttachmentRemoved(Attachment attachment);
}
