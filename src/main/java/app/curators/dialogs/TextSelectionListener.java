/*
 * Callback receiving the text item that was selected.
 */
package app.curators.dialogs;

public interface TextSelectionListener {

    void onTextSelected(String item);
}
