/*
 * Callback for the option picked in OptionsDialogFragment; the host activity or target fragment
 * must implement it.
 */
package com.mivetor.app.view.dialogs;

public interface OnOptionTypeListener {
    void onOptionTypeSelected(OptionType optionType);
}
