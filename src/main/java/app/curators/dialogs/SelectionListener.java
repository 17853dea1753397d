/*
 * Callback receiving the newly selected chapter create option.
 */
package app.curators.dialogs;

import app.actions.ChapterCreateOption;

public interface SelectionListener {

    void onSelectionChanged(ChapterCreateOption type);
}
