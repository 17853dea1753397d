package app.curators.dialogs;

import options.ChapterCreateOption;

/**
 * Receives a changed chapter create option.
 */
public interface SelectionListener {

    void onSelectionChanged(ChapterCreateOption type);
}
