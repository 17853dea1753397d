/*
 * Callback receiving a selected index as an int.
 */
package app.curators.dialogs;

public interface IndexListener {

    void onIndexSelected(int index);
}
