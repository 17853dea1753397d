package com.mivetor.app.view.session;

/**
 * Passed to NoteAdapter and kept in its listener field; declares no methods.
 */
public interface NoteActionListener {
    /** A note's action row was tapped: open that action (a locked one only shows a notice). */
    void openAction(String actionType, String id, com.mivetor.app.models.viewmodels.ActionModel assessment, boolean lock);

    /** Text typed in a note: its placeholders are resolved and shown as suggestions. */
    void search(String query);
}
