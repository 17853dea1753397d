/*
 * Callback receiving a text once it is ready.
 */
package app.curators.dialogs;

public interface TextListener {

    void onTextReady(String text);
}
