/*
 * Listener with one no-argument callback, onOptionSelected, returning nothing.
 */
package com.mivetor.app.view.main;

public interface ActionOptionsListener {

    void onOptionSelected();

}
