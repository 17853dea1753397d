package com.mivetor.app.view.session;

/**
 * Passed to NoteAdapter and kept in its listener field; declares no methods.
 */
public interface NoteActionListener {}
