/*
 * Pairs a list of OptionType entries with the DistributeDialogData they apply to. It is the
 * payload the options bottom sheet reads from its arguments, and Parceler parcels it through its
 * two fields.
 */
package com.mivetor.app.view.dialogs.distribute;

import com.mivetor.app.view.dialogs.OptionType;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class DistributeDialogDataWithOptions {
    private List<OptionType> options;
    private DistributeDialogData data;


    public DistributeDialogDataWithOptions(List<OptionType> options, DistributeDialogData data) {
        this.options = options;
        this.data = data;
    }

    public DistributeDialogDataWithOptions() {
    }

    public DistributeDialogData getData() {
        return data;
    }


    public List<OptionType> getOptions() {
        return options;
    }
}
