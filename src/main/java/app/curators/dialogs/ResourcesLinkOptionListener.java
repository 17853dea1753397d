/*
 * Callback receiving the index of a chosen resource link option.
 */
package app.curators.dialogs;

public interface ResourcesLinkOptionListener {

    void onOptionSelected(int option);
}
