/*
 * Parceler-serializable holder for the options that OptionsDialogFragment shows.
 */
package com.mivetor.app.view.dialogs;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class OptionTypeData {

    /**
     * Package-private so the parcel code can assign it directly; it may be null.
     */
    List<OptionType> optionTypes;

    public OptionTypeData(List<OptionType> optionTypes) {
        this.optionTypes = optionTypes;
    }

    public OptionTypeData() {

    }

    public List<OptionType> getOptionTypes() {
        return optionTypes;
    }
}
