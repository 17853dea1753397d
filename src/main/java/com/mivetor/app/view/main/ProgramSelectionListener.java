/*
 * Callback that receives the selected item as a type string.
 */
package com.mivetor.app.view.main;

public interface ProgramSelectionListener {

    void onItemSelected(String type);
}
