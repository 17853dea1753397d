/*
 * Holds the option list a notes dialog shows; its parcel code needs the no-argument constructor
 * and reads the field by the name options.
 */
package com.mivetor.app.view.dialogs.notes;

import java.util.List;

import noteoptions.NotesOption;

import org.parceler.Parcel;

@Parcel
public class NotesOptionsDialogData {
    private List<NotesOption> options;

    public NotesOptionsDialogData(List<NotesOption> options) {
        this.options = options;
    }

    public NotesOptionsDialogData() {
    }

    public List<NotesOption> getOptions() {
        return options;
    }
}
