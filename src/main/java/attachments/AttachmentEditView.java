package attachments;

import reprosteps.ReproStep;

/**
 * View contract for attachment editing: progress, messages, showing a ReproStep attachment, title
 * and dismissal.
 */
public interface AttachmentEditView {
    void hideProgress();

    void showProgress();

    void showMessage(String message);

    void showAttachment(ReproStep attachment);

    String getTitle();

    void dismiss();
}
