/*
 * Callback receiving a changed name together with its description.
 */
package app.curators.dialogs;

public interface NameListener {

    void onNameChanged(String name, String description);
}
