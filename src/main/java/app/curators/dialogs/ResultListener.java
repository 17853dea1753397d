/*
 * Callback receiving an int result with HTML and plain text forms.
 */
package app.curators.dialogs;

public interface ResultListener {

    void onResult(int result, String html, String plain);
}
