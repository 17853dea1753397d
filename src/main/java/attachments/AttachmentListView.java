package attachments;

import app.base.ViewContract;

/**
 * View contract for the attachment list screen, adding loading, navigation, save, delete, clear,
 * gallery, permission-denied and retry callbacks.
 */
public interface AttachmentListView extends ViewContract {
    void showLoading();

    void hideLoading();

    void onBack();

    void onSave();

    void onDelete();

    void clearAttachments();

    void openGallery();

    void showPermissionDenied();

    void onRetry();
}
