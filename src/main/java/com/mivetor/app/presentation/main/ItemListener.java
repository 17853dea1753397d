/*
 * Callback reporting which program sort option was selected.
 */
package com.mivetor.app.presentation.main;

public interface ItemListener {
    void onItemSelected(ProgramSortOption sortOption);
}
