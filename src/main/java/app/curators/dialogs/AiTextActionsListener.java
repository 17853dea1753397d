/*
 * Callbacks for requesting, retrying, editing, paging through, pasting and cancelling generated
 * text.
 */
package app.curators.dialogs;

public interface AiTextActionsListener {

    void onActionRequested(String prompt, String text);
    void onRetry();
    void onTextEdited(String s);
    void onPrevious();
    void onNext();
    void onPaste();
    void onCancel();
}
