package app.bugreport.ui;

import attachments.Attachment;

/**
 * What the report screen's widgets ask of its presenter.
 */
public interface ConsentScreen {
    /** The description text changed. */
    void showText(String description);

    /** The attachments changed elsewhere; the screen lists them again. */
    void showConsentDialog();

    String getTitle();

    /** True when the presenter deals with the tapped attachment itself. */
    boolean handleAttachment(Attachment attachment);

    void removeAttachment(Attachment attachment);

    /** Whether the report may be sent now. */
    boolean isChecked();
}
